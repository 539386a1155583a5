/*
 * Builds the ILocalDataSource by taking a DataDao from its provider and handing it to
 * AppModule.provideLocalDataSource, so the local data source depends on that DAO.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.core.repository.local.DataDao;
import com.zendador.add_ons.core.repository.local.ILocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideLocalDataSourceFactory implements Factory<ILocalDataSource> {
  private final AppModule module;

  private final Provider<DataDao> dataDaoProvider;

  public AppModule_ProvideLocalDataSourceFactory(AppModule module,
      Provider<DataDao> dataDaoProvider) {
    this.module = module;
    this.dataDaoProvider = dataDaoProvider;
  }

  @Override
  public ILocalDataSource get() {
    // The DAO is resolved at each get rather than at construction, so building this factory does
    // not touch any DAO.
    return provideLocalDataSource(module, dataDaoProvider.get());
  }

  public static AppModule_ProvideLocalDataSourceFactory create(AppModule module,
      Provider<DataDao> dataDaoProvider) {
    return new AppModule_ProvideLocalDataSourceFactory(module, dataDaoProvider);
  }

  public static ILocalDataSource provideLocalDataSource(AppModule instance, DataDao dataDao) {
    // A null result from the module is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(dataDao));
  }
}
