/*
 * Injects a ViewModelProvider.Factory into PopularFragment's factory field through Dagger's
 * MembersInjector interface; injectMembers fetches the factory from its provider and leaves the
 * write to the static injectFactory.
 */
package com.zendador.add_ons.ui.popular;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularFragment_MembersInjector implements MembersInjector<PopularFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PopularFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PopularFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PopularFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PopularFragment instance) {
    // The provider is only queried here, not in the constructor, so creating the injector does not
    // build a factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PopularFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
