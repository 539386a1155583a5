/*
 * Gives a SearchFragment its ViewModelProvider.Factory by writing the fragment's factory field;
 * injectMembers obtains the factory from the provider held since create and forwards it to the
 * static injectFactory, which does the assignment.
 */
package com.zendador.add_ons.ui.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SearchFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SearchFragment instance, ViewModelProvider.Factory factory) {
    // Stores whatever value arrives, null included, replacing any earlier one.
    instance.factory = factory;
  }
}
