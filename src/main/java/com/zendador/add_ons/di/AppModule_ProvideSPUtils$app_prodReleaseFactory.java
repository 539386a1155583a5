/*
 * Supplies SPUtils to the graph by resolving the Application and Moshi on each get and passing
 * both to the module's provideSPUtils$app_prodRelease method, whose result must not be null.
 */
package com.zendador.add_ons.di;

import android.app.Application;

import com.zendador.add_ons.utils.SPUtils;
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
public final class AppModule_ProvideSPUtils$app_prodReleaseFactory implements Factory<SPUtils> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  // Keeps providers rather than values, so the Application and Moshi are looked up only when get
  // runs.
  public AppModule_ProvideSPUtils$app_prodReleaseFactory(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SPUtils get() {
    return provideSPUtils$app_prodRelease(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideSPUtils$app_prodReleaseFactory create(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideSPUtils$app_prodReleaseFactory(module, appProvider, moshiProvider);
  }

  public static SPUtils provideSPUtils$app_prodRelease(AppModule instance, Application app,
      Moshi moshi) {
    // Application comes before Moshi, the same order the module method takes them in.
    return Preconditions.checkNotNullFromProvides(instance.provideSPUtils$app_prodRelease(app, moshi));
  }
}
