/*
 * Gives callers typed ways to create or attach the binding for the layout_type_item layout. The
 * two public inflate overloads and the one public bind overload fill in DataBindingUtil's default
 * component. They then forward to deprecated overloads that take an explicit component. Those call
 * ViewDataBinding with R.layout.layout_type_item, and the library picks the concrete subclass from
 * that id. The result is returned as this abstract type, which exposes no child views.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.layout_type_item; holds no views with ids the code reads.
 */
public abstract class LayoutTypeItemBinding extends ViewDataBinding {
  /**
   * Subclasses supply the number of observed fields; LayoutTypeItemBindingImpl passes 0 because
   * the layout observes nothing.
   */
  protected LayoutTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is left for
    // the caller to add.
    return ViewDataBinding.<LayoutTypeItemBinding>inflateInternal(inflater, R.layout.layout_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<LayoutTypeItemBinding>inflateInternal(inflater, R.layout.layout_type_item, null, false, component);
  }

  public static LayoutTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_type_item, since the layout id decides
    // which implementation the library builds.
    return (LayoutTypeItemBinding)bind(component, view, R.layout.layout_type_item);
  }
}
