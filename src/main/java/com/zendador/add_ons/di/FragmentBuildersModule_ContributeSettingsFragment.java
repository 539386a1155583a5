/*
 * Holds the subcomponent for SettingsFragment; the parent component uses its Factory to build an
 * injector per instance, which fills that fragment's members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.settings.SettingsFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeSettingsFragment(): SettingsFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeSettingsFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeSettingsFragment() {}

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
