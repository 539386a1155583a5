/*
 * Fills the fragmentInjector field of a HasSupportFragmentInjectorActivity after the activity
 * already exists, because activities are not built through constructor injection. injectMembers
 * takes a DispatchingAndroidInjector from its provider and assigns it to the field.
 */
package com.zendador.add_ons.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HasSupportFragmentInjectorActivity_MembersInjector implements MembersInjector<HasSupportFragmentInjectorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public HasSupportFragmentInjectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<HasSupportFragmentInjectorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new HasSupportFragmentInjectorActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HasSupportFragmentInjectorActivity instance) {
    // A fresh provider lookup happens on each injection, so injecting twice replaces the field
    // with whatever the provider returns then.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(HasSupportFragmentInjectorActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // Writes the field directly, so fragmentInjector must stay visible to this package; making it
    // private would break this assignment and subclass injectors that call this method.
    instance.fragmentInjector = fragmentInjector;
  }
}
