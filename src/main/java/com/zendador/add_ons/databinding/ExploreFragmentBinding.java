package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendador.add_ons.R;

/**
 * Binding for R.layout.explore_fragment; holds the views btnSort, tabLayout.
 */
public abstract class ExploreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSort;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameter order is alphabetical. btnSort precedes tabLayout even though its slot number is
   * higher.
   */
  protected ExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSort,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and skips the default.
   */
  @NonNull
  @Deprecated
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreFragmentBinding>inflateInternal(inflater, R.layout.explore_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root gets no layout params from a container.
   */
  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreFragmentBinding>inflateInternal(inflater, R.layout.explore_fragment, null, false, component);
  }

  /**
   * Expects the root view of R.layout.explore_fragment. The result is cast to this type.
   */
  public static ExploreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreFragmentBinding)bind(component, view, R.layout.explore_fragment);
  }
}
