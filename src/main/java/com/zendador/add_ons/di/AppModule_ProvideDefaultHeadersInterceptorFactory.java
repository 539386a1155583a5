/*
 * Produces the OkHttp Interceptor returned by AppModule.provideDefaultHeadersInterceptor, fetching
 * the Application from its provider each time get is called.
 */
package com.zendador.add_ons.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDefaultHeadersInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDefaultHeadersInterceptorFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Interceptor get() {
    // The Application is fetched here rather than in the constructor, so the provider need not be
    // ready until the first get.
    return provideDefaultHeadersInterceptor(module, appProvider.get());
  }

  public static AppModule_ProvideDefaultHeadersInterceptorFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDefaultHeadersInterceptorFactory(module, appProvider);
  }

  // Throws if the module returns null, through checkNotNullFromProvides.
  public static Interceptor provideDefaultHeadersInterceptor(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultHeadersInterceptor(app));
  }
}
