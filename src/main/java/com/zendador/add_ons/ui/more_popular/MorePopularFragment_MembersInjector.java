/*
 * Sets the factory field of a MorePopularFragment to a ViewModelProvider.Factory under Dagger's
 * MembersInjector contract; create wraps a provider, and injectMembers draws one factory from it
 * per call before delegating to the static injectFactory.
 */
package com.zendador.add_ons.ui.more_popular;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorePopularFragment_MembersInjector implements MembersInjector<MorePopularFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MorePopularFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MorePopularFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MorePopularFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MorePopularFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MorePopularFragment instance, ViewModelProvider.Factory factory) {
    // Writing the field directly from this class requires it to be non-private in the fragment,
    // and repeated injection overwrites it.
    instance.factory = factory;
  }
}
