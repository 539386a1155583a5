/*
 * Exposes four views of a single popular entry as final public fields: an image, an inner
 * LinearLayout and two text views. The static factories either inflate that entry's layout or
 * attach to a root already inflated from it. The shorter overloads add DataBindingUtil's default
 * component, and the deprecated-marked overloads then reach the base class's inflateInternal or
 * bind with this layout's id.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.layout_popular_item_view; holds the views ivGameImage, rootView, tvContent, tvTitle.
 */
public abstract class LayoutPopularItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameImage;

  /**
   * This is the inner layout with id root_view, not the binding's own root; the binding's root is
   * the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, so the subclass must take care to pair each
   * mapped view with the parameter of the same name.
   */
  protected LayoutPopularItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameImage,
      LinearLayout rootView,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameImage = ivGameImage;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPopularItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the entry joins root right away; when it is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopularItemViewBinding>inflateInternal(inflater, R.layout.layout_popular_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopularItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the entry comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutPopularItemViewBinding>inflateInternal(inflater, R.layout.layout_popular_item_view, null, false, component);
  }

  public static LayoutPopularItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopularItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view passed in should be the root of the popular
    // entry layout.
    return (LayoutPopularItemViewBinding)bind(component, view, R.layout.layout_popular_item_view);
  }
}
