/*
 * Creates ShareViewModel instances for Dagger from a Repository, an SPUtils and a Moshi. Each
 * get() resolves all three providers and passes the values to the constructor, returning a new
 * view model every time.
 */
package com.zendador.add_ons.ui.mainComponent;

import com.zendador.add_ons.core.repository.Repository;
import com.zendador.add_ons.utils.SPUtils;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<Moshi> moshiProvider;

  public ShareViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SPUtils> spUtilsProvider, Provider<Moshi> moshiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ShareViewModel get() {
    // The providers are read in constructor order (repository, spUtils, moshi); if one throws, the
    // later ones are not consulted.
    return newInstance(repositoryProvider.get(), spUtilsProvider.get(), moshiProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SPUtils> spUtilsProvider, Provider<Moshi> moshiProvider) {
    return new ShareViewModel_Factory(repositoryProvider, spUtilsProvider, moshiProvider);
  }

  public static ShareViewModel newInstance(Repository repository, SPUtils spUtils, Moshi moshi) {
    // newInstance builds the view model from already-resolved dependencies, so tests or other
    // factories can skip the providers.
    return new ShareViewModel(repository, spUtils, moshi);
  }
}
