/*
 * Builds ExploreViewModel instances from a Repository for Dagger. Each get() resolves the
 * repository provider and returns a new view model.
 */
package com.zendador.add_ons.ui.explore;

import com.zendador.add_ons.core.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ExploreViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ExploreViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly with an already-resolved Repository, skipping provider lookup.
   */
  public static ExploreViewModel newInstance(Repository repository) {
    return new ExploreViewModel(repository);
  }
}
