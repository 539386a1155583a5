/*
 * Fills the ViewModelProvider.Factory and SPUtils fields of an ExploreFragment after the fragment
 * exists. injectMembers takes one value from each provider and assigns it through a static helper.
 * The helpers are public, so another injector or test can set either field without going through
 * the providers.
 */
package com.zendador.add_ons.ui.explore;

import androidx.lifecycle.ViewModelProvider;

import com.zendador.add_ons.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ExploreFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new ExploreFragment_MembersInjector(factoryProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    injectFactory(instance, factoryProvider.get());
    // Each injection asks the providers again, so re-injecting a fragment may swap in different
    // instances if the providers are unscoped.
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectFactory(ExploreFragment instance, ViewModelProvider.Factory factory) {
    // The field is written directly, so ExploreFragment must keep factory and spUtils accessible
    // to this package.
    instance.factory = factory;
  }

  public static void injectSpUtils(ExploreFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
