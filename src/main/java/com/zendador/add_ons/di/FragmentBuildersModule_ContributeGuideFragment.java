/*
 * Holds the subcomponent for GuideFragment; its Factory yields an injector bound to one fragment
 * instance, which sets any @Inject members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.guide.GuideFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeGuideFragment(): GuideFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeGuideFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeGuideFragment() {}

  @Subcomponent
  public interface GuideFragmentSubcomponent extends AndroidInjector<GuideFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuideFragment> {}
  }
}
