/*
 * Creates SettingsViewModel objects that take no dependencies; create hands out one shared
 * factory, while get() still builds a new view model each call.
 */
package com.zendador.add_ons.ui.settings;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  @Override
  public SettingsViewModel get() {
    return newInstance();
  }

  public static SettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsViewModel newInstance() {
    return new SettingsViewModel();
  }

  /**
   * Java initializes this holder class only when create first reads INSTANCE, so the factory is
   * built once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();
  }
}
