/*
 * Produces SearchViewModel instances for Dagger: get() resolves a Repository from its provider and
 * gives it to newInstance, which calls the constructor.
 */
package com.zendador.add_ons.ui.search;

import com.zendador.add_ons.core.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SearchViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The Repository is fetched on each call rather than stored, so the provider's scope decides
    // whether view models share it.
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  public static SearchViewModel newInstance(Repository repository) {
    return new SearchViewModel(repository);
  }
}
