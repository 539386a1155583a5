/*
 * Gives callers typed ways to create or attach the binding for the more_popular_fragment layout.
 * It exposes an ad FrameLayout, a SwipeRefreshLayout, a RecyclerView and a CustomToolbar as final
 * fields. The public inflate and bind overloads add DataBindingUtil's default component, then call
 * deprecated overloads that pass R.layout.more_popular_fragment to ViewDataBinding. From that id
 * the library builds the concrete subclass. That subclass looks up the four views and gives them
 * to the protected constructor, so the fields are filled once and never change.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendador.add_ons.R;
import com.zendador.add_ons.ui.widget.CustomToolbar;

/**
 * Binding for R.layout.more_popular_fragment; holds the views adContainer, refreshLayout, rvItems, toolbar.
 */
public abstract class MorePopularFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The parameters arrive in the subclass's chosen order, alphabetical by field name, not in
   * layout order.
   */
  protected MorePopularFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvItems,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.refreshLayout = refreshLayout;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MorePopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which is null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MorePopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout params, and the caller must add the
    // view itself.
    return ViewDataBinding.<MorePopularFragmentBinding>inflateInternal(inflater, R.layout.more_popular_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MorePopularFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MorePopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and without container layout params.
    return ViewDataBinding.<MorePopularFragmentBinding>inflateInternal(inflater, R.layout.more_popular_fragment, null, false, component);
  }

  public static MorePopularFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MorePopularFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library return the implementation for more_popular_fragment; a view
    // from another layout fails the cast.
    return (MorePopularFragmentBinding)bind(component, view, R.layout.more_popular_fragment);
  }
}
