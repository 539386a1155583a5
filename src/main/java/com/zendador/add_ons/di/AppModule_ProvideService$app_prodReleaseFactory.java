/*
 * Supplies the RetrofitService binding to a Dagger graph by handing a Retrofit instance to
 * AppModule. On each get() call it asks the Retrofit provider for an instance, passes it to the
 * module's provideService$app_prodRelease, and returns the result; the factory itself keeps no
 * cached service.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.core.api.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideService$app_prodReleaseFactory implements Factory<RetrofitService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideService$app_prodReleaseFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    // The Retrofit provider is consulted on every call, so whether the same Retrofit is reused
    // depends on how that provider is scoped.
    return provideService$app_prodRelease(module, retrofitProvider.get());
  }

  public static AppModule_ProvideService$app_prodReleaseFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideService$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitService provideService$app_prodRelease(AppModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails at
    // injection time instead of at a later call site.
    return Preconditions.checkNotNullFromProvides(instance.provideService$app_prodRelease(retrofit));
  }
}
