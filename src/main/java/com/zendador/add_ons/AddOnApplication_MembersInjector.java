/*
 * Puts the DispatchingAndroidInjector into AddOnApplication's field: create() wraps the provider,
 * and injectMembers asks the provider for a value and hands it to the static setter.
 */
package com.zendador.add_ons;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Writes the activity injector into the application after construction.
 */
public final class AddOnApplication_MembersInjector implements MembersInjector<AddOnApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public AddOnApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AddOnApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new AddOnApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AddOnApplication instance) {
    // The provider is read on each call, so the field gets whatever the provider supplies at
    // injection time.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Usable without an instance of this class when the injector value is already at hand.
   */
  public static void injectDispatchingAndroidInjector(AddOnApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
