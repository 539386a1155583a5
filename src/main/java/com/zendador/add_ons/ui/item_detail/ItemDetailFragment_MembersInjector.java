/*
 * Assigns the ViewModelProvider.Factory field of an ItemDetailFragment after the fragment exists.
 * injectMembers takes the value from its provider and writes it through injectFactory.
 */
package com.zendador.add_ons.ui.item_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailFragment_MembersInjector implements MembersInjector<ItemDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ItemDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ItemDetailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ItemDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ItemDetailFragment instance) {
    // The provider is read on each injection, so the field holds whatever instance the provider
    // returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ItemDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
