/*
 * Builds HomeViewModel instances for injection. get asks repositoryProvider for a Repository on
 * every call and passes it to newInstance, so each call returns a new view model. create wraps a
 * provider, and newInstance builds one from a Repository already at hand.
 */
package com.zendador.add_ons.ui.home;

import com.zendador.add_ons.core.repository.Repository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Repository> repositoryProvider;

  public HomeViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider);
  }

  public static HomeViewModel newInstance(Repository repository) {
    return new HomeViewModel(repository);
  }
}
