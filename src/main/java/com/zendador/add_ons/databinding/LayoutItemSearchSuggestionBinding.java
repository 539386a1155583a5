/*
 * Gives typed access to the single text view of the search suggestion row layout, either by
 * inflating that layout or by attaching to a view tree already inflated from it. Every inflate
 * overload ends in the base class's inflateInternal with this layout's resource id, and every bind
 * overload ends in the base class's bind. The overloads without a component argument pass
 * DataBindingUtil's default component on to the forms marked deprecated.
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
 * Binding for R.layout.layout_item_search_suggestion; holds the views tvSuggestion.
 */
public abstract class LayoutItemSearchSuggestionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed, so callers can keep this reference for the
   * binding's whole life.
   */
  @NonNull
  public final TextView tvSuggestion;

  protected LayoutItemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSuggestion = tvSuggestion;
  }

  @NonNull
  public static LayoutItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.layout_item_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the row is not attached to anything and the caller must add the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.layout_item_search_suggestion, null, false, component);
  }

  public static LayoutItemSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in should be the root
    // of the suggestion row layout.
    return (LayoutItemSearchSuggestionBinding)bind(component, view, R.layout.layout_item_search_suggestion);
  }
}
