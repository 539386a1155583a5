/*
 * Obtains the DataDao from AppModule.provideGameDao, using an AppDatabase taken from a provider,
 * so the database is resolved on every get before the DAO is requested.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.core.data.AppDatabase;
import com.zendador.add_ons.core.repository.local.DataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideGameDaoFactory implements Factory<DataDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideGameDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DataDao get() {
    return provideGameDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideGameDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideGameDaoFactory(module, appDatabaseProvider);
  }

  public static DataDao provideGameDao(AppModule instance, AppDatabase database) {
    // If the module returns a null DAO, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGameDao(database));
  }
}
