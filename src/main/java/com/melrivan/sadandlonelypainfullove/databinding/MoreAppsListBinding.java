package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.model.MoreAppsDetails;

/**
 * Abstract binding for R.layout.more_apps_list, one row of the more-apps list (MoreAppsActivity).
 * Each public field is one view from that layout, set once in the constructor and never null.
 * Subclasses supply the variable setter.
 */
public abstract class MoreAppsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView moreAppsIcon;

  @NonNull
  public final AppCompatTextView moreAppsName;

  /**
   * The app of this row; moreAppsIcon loads its thumburl and moreAppsName shows its appName.
   */
  @Bindable
  protected MoreAppsDetails mMoreAppsList;

  /**
   * The view arguments are in field-name order; the implementing class casts each one from
   * its slot in the bindings array.
   */
  protected MoreAppsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView moreAppsIcon, AppCompatTextView moreAppsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreAppsIcon = moreAppsIcon;
    this.moreAppsName = moreAppsName;
  }

  /**
   * Null is allowed; the bound views are then cleared.
   */
  public abstract void setMoreAppsList(@Nullable MoreAppsDetails moreAppsList);

  @Nullable
  public MoreAppsDetails getMoreAppsList() {
    return mMoreAppsList;
  }

  @NonNull
  public static MoreAppsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The usual call from an adapter: inflate(inflater, parent, false) gives the row layout params
   * from the parent without adding it.
   */
  @NonNull
  public static MoreAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreAppsListBinding>inflateInternal(inflater, R.layout.more_apps_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoreAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreAppsListBinding>inflateInternal(inflater, R.layout.more_apps_list, null, false, component);
  }

  @NonNull
  public static MoreAppsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated more_apps_list layout.
   */
  @NonNull
  @Deprecated
  public static MoreAppsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreAppsListBinding)bind(component, view, R.layout.more_apps_list);
  }
}
