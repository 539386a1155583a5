/*
 * Holds the subcomponent for MainActivity; its Factory builds an injector for the activity
 * instance, which fills fragmentInjector and its other fields.
 */
package com.zendador.add_ons.di;

import com.zendador.add_ons.ui.mainComponent.MainActivity;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Generated for MainActivityModule.contributeMainActivity(): MainActivity is injected through its own subcomponent.
 */
public abstract class MainActivityModule_ContributeMainActivity {
  /**
   * Never instantiated; the class only groups the nested types.
   */
  private MainActivityModule_ContributeMainActivity() {}

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
