/*
 * Holds the subcomponent for ItemDetailFragment; its Factory creates an injector for one fragment
 * instance, and that injector fills the fragment's @Inject members.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.item_detail.ItemDetailFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for FragmentBuildersModule.contributeItemDetailFragment(): ItemDetailFragment is injected through its own subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeItemDetailFragment {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private FragmentBuildersModule_ContributeItemDetailFragment() {}

  @Subcomponent
  public interface ItemDetailFragmentSubcomponent extends AndroidInjector<ItemDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemDetailFragment> {}
  }
}
