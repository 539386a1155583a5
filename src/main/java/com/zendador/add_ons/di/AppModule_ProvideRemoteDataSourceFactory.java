/*
 * Creates the IRemoteDataSource by resolving a RetrofitService from its provider and passing it to
 * AppModule.provideRemoteDataSource; the module's result is null-checked before it is returned.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.core.api.RetrofitService;
import com.zendador.add_ons.core.repository.remote.IRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRemoteDataSourceFactory implements Factory<IRemoteDataSource> {
  private final AppModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public AppModule_ProvideRemoteDataSourceFactory(AppModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public IRemoteDataSource get() {
    // The RetrofitService is requested on every get, so if its provider is unscoped, a new service
    // may be built each time.
    return provideRemoteDataSource(module, retrofitServiceProvider.get());
  }

  public static AppModule_ProvideRemoteDataSourceFactory create(AppModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new AppModule_ProvideRemoteDataSourceFactory(module, retrofitServiceProvider);
  }

  // Static entry point for building the data source directly from a module and a service.
  public static IRemoteDataSource provideRemoteDataSource(AppModule instance,
      RetrofitService retrofitService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(retrofitService));
  }
}
