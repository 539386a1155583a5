/*
 * Holds the subcomponent for SearchFragment; its Factory creates an injector for one fragment
 * instance, and that injector sets the fragment's @Inject members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.search.SearchFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeSearchFragment(): SearchFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeSearchFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeSearchFragment() {}

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
