/*
 * Holds the subcomponent for ExploreFragment; its Factory builds an injector for each fragment
 * instance, and that injector fills the factory and SPUtils fields.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.explore.ExploreFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeExploreFragment(): ExploreFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeExploreFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeExploreFragment() {}

  @Subcomponent
  public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreFragment> {}
  }
}
