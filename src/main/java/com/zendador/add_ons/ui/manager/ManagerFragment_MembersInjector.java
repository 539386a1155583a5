/*
 * Fills in a ManagerFragment's factory field with a ViewModelProvider.Factory under Dagger's
 * MembersInjector contract: injectMembers fetches one from the held provider and passes it to the
 * static injectFactory.
 */
package com.zendador.add_ons.ui.manager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerFragment_MembersInjector implements MembersInjector<ManagerFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ManagerFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ManagerFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ManagerFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ManagerFragment instance) {
    // A fresh get() runs on every injection, so repeated fragments receive whatever that
    // provider's scope yields.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ManagerFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
