/*
 * Assembles the OkHttpClient from two interceptors: a plain Interceptor from one provider and an
 * HttpLoggingInterceptor from another. On each get, both providers are resolved, the headers
 * interceptor first, and passed to AppModule.provideOkHttp. The result is checked for null before
 * it is returned.
 */
package com.zendador.add_ons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // Declared as a plain Interceptor, so it binds to whatever the graph provides for that type, not
  // to the logging interceptor in particular.
  private final Provider<Interceptor> defaultHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public AppModule_ProvideOkHttpFactory(AppModule module,
      Provider<Interceptor> defaultHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.defaultHeadersInterceptorProvider = defaultHeadersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module, defaultHeadersInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module,
      Provider<Interceptor> defaultHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new AppModule_ProvideOkHttpFactory(module, defaultHeadersInterceptorProvider, loggingInterceptorProvider);
  }

  // The parameter order matches the module method: the default headers interceptor, then the
  // logging interceptor.
  public static OkHttpClient provideOkHttp(AppModule instance,
      Interceptor defaultHeadersInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(defaultHeadersInterceptor, loggingInterceptor));
  }
}
