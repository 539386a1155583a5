/*
 * Supplies Repository to the injection graph: create() keeps both providers, and get() draws one
 * value from each and passes them to newInstance, which calls the constructor.
 */
package com.zendador.add_ons.core.repository;

import com.zendador.add_ons.core.repository.local.LocalDataSource;
import com.zendador.add_ons.core.repository.remote.IRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a Repository from the remote and local data sources; each get() creates a new instance,
 * so sharing one depends on the component scoping this binding.
 */
public final class Repository_Factory implements Factory<Repository> {
  private final Provider<IRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public Repository_Factory(Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public Repository get() {
    // Both providers are asked on every call, so whether the data sources are shared depends on
    // their own bindings.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static Repository_Factory create(Provider<IRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new Repository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Builds a Repository from sources already at hand, with no providers involved.
   */
  public static Repository newInstance(IRemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new Repository(remoteDataSource, localDataSource);
  }
}
