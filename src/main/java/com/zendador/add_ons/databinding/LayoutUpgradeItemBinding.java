/*
 * Gives callers typed ways to create or attach the binding for the layout_upgrade_item layout,
 * with its two text views exposed as final fields. The public inflate and bind overloads add
 * DataBindingUtil's default component and pass it on to deprecated overloads. Those call
 * ViewDataBinding with R.layout.layout_upgrade_item. The library builds the matching subclass from
 * that id, and that subclass finds the two views and hands them to the constructor here.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.layout_upgrade_item; holds the views tvSave, tvTitle.
 */
public abstract class LayoutUpgradeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this parameter order, which need not match their order in the
   * layout.
   */
  protected LayoutUpgradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<LayoutUpgradeItemBinding>inflateInternal(inflater, R.layout.layout_upgrade_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params.
    return ViewDataBinding.<LayoutUpgradeItemBinding>inflateInternal(inflater, R.layout.layout_upgrade_item, null, false, component);
  }

  public static LayoutUpgradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_upgrade_item, or the cast cannot hold.
    return (LayoutUpgradeItemBinding)bind(component, view, R.layout.layout_upgrade_item);
  }
}
