/*
 * Gives callers typed ways to create or attach the binding for the search_fragment layout. It
 * exposes an ad FrameLayout, two RecyclerViews (search results and suggestions) and an appcompat
 * SearchView as final fields. The public inflate and bind overloads add DataBindingUtil's default
 * component and defer to deprecated overloads naming R.layout.search_fragment. The library uses
 * that id to build the concrete subclass. That subclass resolves the four views and passes them to
 * the protected constructor, so each field is set once.
 */
package com.zendador.add_ons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.add_ons.R;

/**
 * Binding for R.layout.search_fragment; holds the views adContainer, rvSearchResult, rvSuggestions, searchView.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final SearchView searchView;

  /**
   * The two RecyclerView parameters share a type, so their order decides which one becomes
   * rvSearchResult and which rvSuggestions.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      RecyclerView rvSearchResult,
      RecyclerView rvSuggestions,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.rvSearchResult = rvSearchResult;
    this.rvSuggestions = rvSuggestions;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless set elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout params.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view was inflated from search_fragment, since that id picks the
    // implementation.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
