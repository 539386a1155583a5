/*
 * Creates ExploreDataViewModel instances for Dagger from a Repository and an SPUtils. Each get()
 * resolves both providers and passes the values to the constructor, so it returns a new view model
 * every call.
 */
package com.zendador.add_ons.ui.explore;

import com.zendador.add_ons.core.repository.Repository;
import com.zendador.add_ons.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDataViewModel_Factory implements Factory<ExploreDataViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ExploreDataViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public ExploreDataViewModel get() {
    // Repository is resolved before SPUtils, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), spUtilsProvider.get());
  }

  public static ExploreDataViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new ExploreDataViewModel_Factory(repositoryProvider, spUtilsProvider);
  }

  /**
   * newInstance skips the providers, so callers that already hold the dependencies can build a
   * view model directly.
   */
  public static ExploreDataViewModel newInstance(Repository repository, SPUtils spUtils) {
    return new ExploreDataViewModel(repository, spUtils);
  }
}
