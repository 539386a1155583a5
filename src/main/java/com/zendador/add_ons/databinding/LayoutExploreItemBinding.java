/*
 * Provides typed, non-null access to the six views of the explore item layout, and static
 * factories that inflate that layout or bind to a view already inflated from it. Overloads without
 * a component look up DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.layout_explore_item to ViewDataBinding. Instances come from these factories,
 * with a concrete subclass filling the fields through the protected constructor.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.layout_explore_item; holds the views btnDownload, btnInstall, btnRemove, ivGameImage, tvContent, tvTitle.
 */
public abstract class LayoutExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical field order, so btnDownload comes first and a subclass must
   * reorder its views to match.
   */
  protected LayoutExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload,
      Button btnInstall,
      Button btnRemove,
      ImageView ivGameImage,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.btnRemove = btnRemove;
    this.ivGameImage = ivGameImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies layout parameters but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreItemBinding>inflateInternal(inflater, R.layout.layout_explore_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreItemBinding>inflateInternal(inflater, R.layout.layout_explore_item, null, false, component);
  }

  public static LayoutExploreItemBinding bind(@NonNull View view) {
    // Uses the default component to attach to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExploreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExploreItemBinding)bind(component, view, R.layout.layout_explore_item);
  }
}
