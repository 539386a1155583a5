/*
 * Builds ManagerViewModel instances for Dagger: get() asks the held provider for a Repository and
 * passes it to newInstance, which just calls the constructor.
 */
package com.zendador.add_ons.ui.manager;

import com.zendador.add_ons.core.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerViewModel_Factory implements Factory<ManagerViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ManagerViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ManagerViewModel get() {
    // Each call yields a new view model; only the Repository may be shared, depending on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static ManagerViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ManagerViewModel_Factory(repositoryProvider);
  }

  public static ManagerViewModel newInstance(Repository repository) {
    return new ManagerViewModel(repository);
  }
}
