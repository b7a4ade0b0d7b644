package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;

/**
 * Abstract binding for R.layout.quotes_ads_layout, the "Ads" placeholder at positions 10, 19, 28
 * and 39 of the quotes list and pager. Each public field is one view from that layout, set once in
 * the constructor and never null.
 */
public abstract class QuotesAdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adsText;

  /**
   * The view arguments are in field-name order; the implementing class casts each one from
   * its slot in the bindings array.
   */
  protected QuotesAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsText = adsText;
  }

  @NonNull
  public static QuotesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The usual call from an adapter: inflate(inflater, parent, false) gives the row layout params
   * from the parent without adding it.
   */
  @NonNull
  public static QuotesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuotesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuotesAdsLayoutBinding>inflateInternal(inflater, R.layout.quotes_ads_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuotesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuotesAdsLayoutBinding>inflateInternal(inflater, R.layout.quotes_ads_layout, null, false, component);
  }

  @NonNull
  public static QuotesAdsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated quotes_ads_layout layout.
   */
  @NonNull
  @Deprecated
  public static QuotesAdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuotesAdsLayoutBinding)bind(component, view, R.layout.quotes_ads_layout);
  }
}
