/*
 * Holds the subcomponent for MorePopularFragment; its Factory yields an injector bound to one
 * fragment instance, which fills that fragment's @Inject members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.more_popular.MorePopularFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeMorePopularFragment(): MorePopularFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeMorePopularFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeMorePopularFragment() {}

  @Subcomponent
  public interface MorePopularFragmentSubcomponent extends AndroidInjector<MorePopularFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MorePopularFragment> {}
  }
}
