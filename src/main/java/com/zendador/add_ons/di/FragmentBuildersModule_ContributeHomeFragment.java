/*
 * Holds the subcomponent for HomeFragment; the parent component asks its Factory for an injector
 * bound to one instance, which sets that fragment's members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.home.HomeFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeHomeFragment(): HomeFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeHomeFragment() {}

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
