/*
 * Exposes the single CustomToolbar of the guide layout, plus static entry points that produce a
 * binding either by inflating the layout or by attaching to a view already inflated from it. The
 * overloads without a component look up DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.fragment_guide to ViewDataBinding.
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
import com.zendador.add_ons.ui.widget.CustomToolbar;

/**
 * Binding for R.layout.fragment_guide; holds the views toolbar.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Keeps the toolbar view after the base constructor records the component, root and local field
   * count.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root is used only to build layout parameters for the inflated view;
   * passing null skips even that.
   */
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
