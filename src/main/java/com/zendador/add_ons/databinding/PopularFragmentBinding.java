/*
 * Gives callers typed ways to create or attach the binding for the popular_fragment layout. It
 * exposes an ad FrameLayout, a SwipeRefreshLayout and a RecyclerView as final fields. The public
 * inflate and bind overloads fill in DataBindingUtil's default component and hand off to
 * deprecated overloads. Those name R.layout.popular_fragment so the library can build the matching
 * subclass. That subclass resolves the three views by id and passes them to the protected
 * constructor.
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

/**
 * Binding for R.layout.popular_fragment; holds the views adContainer, refreshLayout, rvPopular.
 */
public abstract class PopularFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPopular;

  /**
   * Each view is assigned once; the fields are final and set in parameter order.
   */
  protected PopularFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.refreshLayout = refreshLayout;
    this.rvPopular = rvPopular;
  }

  @NonNull
  public static PopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<PopularFragmentBinding>inflateInternal(inflater, R.layout.popular_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PopularFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return ViewDataBinding.<PopularFragmentBinding>inflateInternal(inflater, R.layout.popular_fragment, null, false, component);
  }

  public static PopularFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from popular_fragment, because the layout id selects
    // the implementation class.
    return (PopularFragmentBinding)bind(component, view, R.layout.popular_fragment);
  }
}
