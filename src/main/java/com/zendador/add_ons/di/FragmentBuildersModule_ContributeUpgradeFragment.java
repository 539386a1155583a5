/*
 * Holds the subcomponent for UpgradeFragment; its Factory yields an injector bound to one fragment
 * instance, which sets that fragment's @Inject members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.upgrade.UpgradeFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeUpgradeFragment(): UpgradeFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeUpgradeFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeUpgradeFragment() {}

  @Subcomponent
  public interface UpgradeFragmentSubcomponent extends AndroidInjector<UpgradeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradeFragment> {}
  }
}
