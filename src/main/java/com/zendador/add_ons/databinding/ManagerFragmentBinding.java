/*
 * Gives callers typed ways to create or attach the binding for the manager_fragment layout. It
 * exposes a FrameLayout, a TextView and a RecyclerView as final fields. Public inflate and bind
 * overloads add DataBindingUtil's default component and defer to deprecated overloads that name
 * R.layout.manager_fragment. The library uses that id to build the concrete subclass, which
 * resolves the three views and passes them to the protected constructor.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.manager_fragment; holds the views adContainer, emptyView, rvManager.
 */
public abstract class ManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvManager;

  /**
   * The three views are set once here and never change for the life of the binding.
   */
  protected ManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView emptyView,
      RecyclerView rvManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.emptyView = emptyView;
    this.rvManager = rvManager;
  }

  @NonNull
  public static ManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and root also provides its
    // layout params.
    return ViewDataBinding.<ManagerFragmentBinding>inflateInternal(inflater, R.layout.manager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ManagerFragmentBinding>inflateInternal(inflater, R.layout.manager_fragment, null, false, component);
  }

  public static ManagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a manager_fragment inflation for the cast to succeed.
    return (ManagerFragmentBinding)bind(component, view, R.layout.manager_fragment);
  }
}
