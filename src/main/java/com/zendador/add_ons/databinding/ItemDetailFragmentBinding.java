/*
 * Gives typed, non-null access to the ten identified views of the item detail layout, and provides
 * static factories that inflate that layout or bind a view already inflated from it. A concrete
 * subclass resolves the views and passes them to the protected constructor in field-name order.
 * The factories without a component obtain DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call into ViewDataBinding with R.layout.item_detail_fragment.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.add_ons.R;
import com.zendador.add_ons.ui.widget.CustomToolbar;

/**
 * Binding for R.layout.item_detail_fragment; holds the views adContainer, btnDownload, btnInstall, btnRemove, ivGameImage, toolbar, tvAuthor, tvContent, tvDescription, tvTitle.
 */
public abstract class ItemDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names alphabetically rather than the order of the views in the
   * layout, so a subclass must place each view in the matching position.
   */
  protected ItemDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      Button btnDownload,
      Button btnInstall,
      Button btnRemove,
      ImageView ivGameImage,
      CustomToolbar toolbar,
      TextView tvAuthor,
      TextView tvContent,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.btnRemove = btnRemove;
    this.ivGameImage = ivGameImage;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // to root, otherwise root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailFragmentBinding>inflateInternal(inflater, R.layout.item_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached, with no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemDetailFragmentBinding>inflateInternal(inflater, R.layout.item_detail_fragment, null, false, component);
  }

  /**
   * Attaches to a view that was inflated from the item detail layout without a binding, using the
   * default component.
   */
  public static ItemDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailFragmentBinding)bind(component, view, R.layout.item_detail_fragment);
  }
}
