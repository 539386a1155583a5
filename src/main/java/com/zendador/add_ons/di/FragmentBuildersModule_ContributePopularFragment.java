/*
 * Holds the subcomponent for PopularFragment; the parent component asks its Factory for an
 * injector per instance, which sets that fragment's members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.popular.PopularFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributePopularFragment(): PopularFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributePopularFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributePopularFragment() {}

  @Subcomponent
  public interface PopularFragmentSubcomponent extends AndroidInjector<PopularFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopularFragment> {}
  }
}
