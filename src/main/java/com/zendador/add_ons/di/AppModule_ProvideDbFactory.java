/*
 * Builds the AppDatabase by resolving the Application and Moshi providers on each get and passing
 * both to AppModule.provideDb. The static provideDb wraps the module call, so a null database
 * fails at once instead of entering the graph.
 */
package com.zendador.add_ons.di;

import android.app.Application;

import com.zendador.add_ons.core.data.AppDatabase;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppDatabase get() {
    // Both providers are resolved before provideDb is entered, in argument order: Application
    // first, then Moshi.
    return provideDb(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider, moshiProvider);
  }

  public static AppDatabase provideDb(AppModule instance, Application app, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app, moshi));
  }
}
