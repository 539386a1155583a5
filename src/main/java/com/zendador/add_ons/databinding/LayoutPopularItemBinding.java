/*
 * Exposes the three views of the popular section layout as final public fields: a type label, a
 * "more" text view and a nested RecyclerView. The static factories either inflate that layout or
 * attach to an already inflated root. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated-marked forms. Those forms call
 * the base class's inflateInternal or bind with this layout's resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.layout_popular_item; holds the views btnMore, rvItems, tvType.
 */
public abstract class LayoutPopularItemBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so the subclass casts its mapped view to TextView.
   */
  @NonNull
  public final TextView btnMore;

  /**
   * A nested list view; this binding only holds the reference and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow alphabetical field order, so the subclass must match each mapped view to the
   * parameter with the same name.
   */
  protected LayoutPopularItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore,
      RecyclerView rvItems,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rvItems = rvItems;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // section view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopularItemBinding>inflateInternal(inflater, R.layout.layout_popular_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the section root is detached when this returns.
    return ViewDataBinding.<LayoutPopularItemBinding>inflateInternal(inflater, R.layout.layout_popular_item, null, false, component);
  }

  public static LayoutPopularItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopularItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view given should be the root of the popular
    // section layout.
    return (LayoutPopularItemBinding)bind(component, view, R.layout.layout_popular_item);
  }
}
