/*
 * Fills the two injectable fields of an ExploreDataFragment once the fragment exists: a
 * ViewModelProvider.Factory and an SPUtils. injectMembers pulls one value from each provider and
 * assigns it through the matching static helper. The static helpers can also be called on their
 * own to set a single field.
 */
package com.zendador.add_ons.ui.explore;

import androidx.lifecycle.ViewModelProvider;

import com.zendador.add_ons.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreDataFragment_MembersInjector implements MembersInjector<ExploreDataFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ExploreDataFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<ExploreDataFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new ExploreDataFragment_MembersInjector(factoryProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(ExploreDataFragment instance) {
    // The factory is set before spUtils; the two assignments are independent, so the order only
    // matters if a provider throws, which leaves spUtils unset.
    injectFactory(instance, factoryProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectFactory(ExploreDataFragment instance, ViewModelProvider.Factory factory) {
    // Direct field assignment requires factory and spUtils to be non-private in
    // ExploreDataFragment.
    instance.factory = factory;
  }

  public static void injectSpUtils(ExploreDataFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
