/*
 * Supplies MorePopularViewModel objects to Dagger: get() resolves a Repository from the stored
 * provider and hands it to newInstance, the single place the constructor is called.
 */
package com.zendador.add_ons.ui.more_popular;

import com.zendador.add_ons.core.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePopularViewModel_Factory implements Factory<MorePopularViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MorePopularViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MorePopularViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MorePopularViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MorePopularViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller already holding a Repository can build the view model without any
   * provider.
   */
  public static MorePopularViewModel newInstance(Repository repository) {
    return new MorePopularViewModel(repository);
  }
}
