/*
 * Creates PopularViewModel objects through Dagger's Factory interface: get() pulls a Repository
 * from the provider given to create or the constructor and passes it to newInstance.
 */
package com.zendador.add_ons.ui.popular;

import com.zendador.add_ons.core.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularViewModel_Factory implements Factory<PopularViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PopularViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PopularViewModel get() {
    // Nothing is cached here, so every get() constructs a new PopularViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static PopularViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PopularViewModel_Factory(repositoryProvider);
  }

  public static PopularViewModel newInstance(Repository repository) {
    return new PopularViewModel(repository);
  }
}
