/*
 * Gives typed, non-null access to the four child views of the explore data layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload hands
 * R.layout.explore_data_fragment to ViewDataBinding. A concrete subclass supplies the view
 * references through the protected constructor, so callers use the factories rather than
 * constructing instances themselves.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.explore_data_fragment; holds the views adContainer, lnLoading, refreshLayout, rvExplore.
 */
public abstract class ExploreDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExplore;

  /**
   * Stores the views passed in by the subclass after the base class has recorded the binding
   * component, the root view and the number of observed local fields.
   */
  protected ExploreDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      LinearLayout lnLoading,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvExplore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.lnLoading = lnLoading;
    this.refreshLayout = refreshLayout;
    this.rvExplore = rvExplore;
  }

  @NonNull
  public static ExploreDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreDataFragmentBinding>inflateInternal(inflater, R.layout.explore_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent-derived
    // layout parameters until a container adds it.
    return ViewDataBinding.<ExploreDataFragmentBinding>inflateInternal(inflater, R.layout.explore_data_fragment, null, false, component);
  }

  public static ExploreDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreDataFragmentBinding)bind(component, view, R.layout.explore_data_fragment);
  }
}
