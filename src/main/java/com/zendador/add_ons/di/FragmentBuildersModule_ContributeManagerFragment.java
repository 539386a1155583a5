/*
 * Holds the subcomponent for ManagerFragment; the parent component uses its Factory to build an
 * injector per instance, which sets that fragment's members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.manager.ManagerFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeManagerFragment(): ManagerFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeManagerFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeManagerFragment() {}

  @Subcomponent
  public interface ManagerFragmentSubcomponent extends AndroidInjector<ManagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagerFragment> {}
  }
}
