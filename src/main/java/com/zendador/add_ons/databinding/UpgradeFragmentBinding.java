/*
 * Gives typed fields for the fifteen views with ids in the upgrade_fragment layout: a close
 * button, title and description texts, a background image, a video view, three CardViews named
 * weekly, monthly and lifetime with their texts, and texts for restoring purchases, privacy and
 * terms. Static inflate and bind methods produce the binding. The simpler overloads supply
 * DataBindingUtil's default component and defer to deprecated ones, which call into
 * ViewDataBinding with R.layout.upgrade_fragment.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.add_ons.R;

public abstract class UpgradeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final CardView lifetime;

  @NonNull
  public final TextView lifetimePrice;

  @NonNull
  public final CardView monthly;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRestorePurchases;

  @NonNull
  public final AppCompatTextView tvTermAndServices;

  @NonNull
  public final ImageView upgradeBackground;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final CardView weekly;

  @NonNull
  public final TextView weeklyDescription;

  /**
   * Takes the views in alphabetical field order, which differs from their slot order in the
   * subclass's bindings array, so argument positions must be matched by name, not by slot number.
   */
  protected UpgradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatTextView description, CardView lifetime,
      TextView lifetimePrice, CardView monthly, TextView monthlyPrice, AppCompatTextView title,
      AppCompatTextView tvPrivacy, AppCompatTextView tvRestorePurchases,
      AppCompatTextView tvTermAndServices, ImageView upgradeBackground, LinearLayout upgradeLayout,
      VideoView videoView, CardView weekly, TextView weeklyDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.description = description;
    this.lifetime = lifetime;
    this.lifetimePrice = lifetimePrice;
    this.monthly = monthly;
    this.monthlyPrice = monthlyPrice;
    this.title = title;
    this.tvPrivacy = tvPrivacy;
    this.tvRestorePurchases = tvRestorePurchases;
    this.tvTermAndServices = tvTermAndServices;
    this.upgradeBackground = upgradeBackground;
    this.upgradeLayout = upgradeLayout;
    this.videoView = videoView;
    this.weekly = weekly;
    this.weeklyDescription = weeklyDescription;
  }

  @NonNull
  public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the given parent only supplies layout parameters; with true, the
    // inflated root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeFragmentBinding>inflateInternal(inflater, R.layout.upgrade_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // until the caller adds the view somewhere.
    return ViewDataBinding.<UpgradeFragmentBinding>inflateInternal(inflater, R.layout.upgrade_fragment, null, false, component);
  }

  public static UpgradeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from upgrade_fragment; binding a view from another
    // layout does not give this type.
    return (UpgradeFragmentBinding)bind(component, view, R.layout.upgrade_fragment);
  }
}
