/*
 * Fills both injectable fields of a MainActivity: the fragment injector that MainActivity inherits
 * from HasSupportFragmentInjectorActivity, and its own ViewModelProvider.Factory. injectMembers
 * sets the inherited field first through the base class's injector and then sets the activity's
 * own field. Because the two fields live on different classes, this injector reuses the base
 * injector's static method instead of duplicating the assignment.
 */
package com.zendador.add_ons.ui.mainComponent;

import androidx.lifecycle.ViewModelProvider;

import com.zendador.add_ons.ui.base.HasSupportFragmentInjectorActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // This call compiles only because MainActivity is a subtype of
    // HasSupportFragmentInjectorActivity; changing that hierarchy breaks it. The inherited field
    // is filled before MainActivity's own field.
    HasSupportFragmentInjectorActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MainActivity instance, ViewModelProvider.Factory factory) {
    // Direct assignment requires MainActivity.factory to be non-private.
    instance.factory = factory;
  }
}
