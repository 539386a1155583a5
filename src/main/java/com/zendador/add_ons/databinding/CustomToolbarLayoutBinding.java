/*
 * Typed access to the custom_toolbar_layout layout, holding its left button and title views in
 * final fields set once by the constructor. The inflate overloads and bind all go through
 * ViewDataBinding with R.layout.custom_toolbar_layout; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.custom_toolbar_layout; holds the views btnToolbarLeft, tvToolbarTitle.
 */
public abstract class CustomToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnToolbarLeft;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The two views come in declaration order: the image button first, then the title.
   */
  protected CustomToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnToolbarLeft,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarLeft = btnToolbarLeft;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomToolbarLayoutBinding>inflateInternal(inflater, R.layout.custom_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CustomToolbarLayoutBinding>inflateInternal(inflater, R.layout.custom_toolbar_layout, null, false, component);
  }

  public static CustomToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from custom_toolbar_layout; the result is cast to this
    // type.
    return (CustomToolbarLayoutBinding)bind(component, view, R.layout.custom_toolbar_layout);
  }
}
