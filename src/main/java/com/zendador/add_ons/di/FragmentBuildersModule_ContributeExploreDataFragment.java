/*
 * Holds the subcomponent for ExploreDataFragment; the parent component asks its Factory for an
 * injector bound to one fragment instance, which fills that fragment's @Inject members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.explore.ExploreDataFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeExploreDataFragment(): ExploreDataFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeExploreDataFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeExploreDataFragment() {}

  @Subcomponent
  public interface ExploreDataFragmentSubcomponent extends AndroidInjector<ExploreDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreDataFragment> {}
  }
}
