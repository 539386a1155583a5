/*
 * Creates ItemDetailViewModel instances from a Repository for Dagger. Each get() resolves the
 * repository and constructs a new view model, holding no instance between calls.
 */
package com.zendador.add_ons.ui.item_detail;

import com.zendador.add_ons.core.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailViewModel_Factory implements Factory<ItemDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ItemDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ItemDetailViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ItemDetailViewModel_Factory(repositoryProvider);
  }

  public static ItemDetailViewModel newInstance(Repository repository) {
    // Direct construction path for callers that already have a Repository, bypassing the provider.
    return new ItemDetailViewModel(repository);
  }
}
