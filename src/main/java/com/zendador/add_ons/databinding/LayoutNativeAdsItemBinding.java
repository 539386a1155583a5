/*
 * Gives typed access to the headline text view in the native ad row layout. The static factories
 * either inflate that layout or wrap a root already inflated from it. Each shorter overload
 * supplies DataBindingUtil's default component and calls a deprecated-marked overload, and that
 * overload reaches the base class's inflateInternal or bind with this layout's id.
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
 * Binding for R.layout.layout_native_ads_item; holds the views tvHeadline.
 */
public abstract class LayoutNativeAdsItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass supplies it from the mapped view array.
   */
  @NonNull
  public final TextView tvHeadline;

  protected LayoutNativeAdsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static LayoutNativeAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row joins root at once; if it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNativeAdsItemBinding>inflateInternal(inflater, R.layout.layout_native_ads_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNativeAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached row and must add its root view
    // itself.
    return ViewDataBinding.<LayoutNativeAdsItemBinding>inflateInternal(inflater, R.layout.layout_native_ads_item, null, false, component);
  }

  public static LayoutNativeAdsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeAdsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view passed in should be the root of the native
    // ad row layout.
    return (LayoutNativeAdsItemBinding)bind(component, view, R.layout.layout_native_ads_item);
  }
}
