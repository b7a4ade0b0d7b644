/*
 * Inflates or wraps the activity_splash layout and exposes its views plus one click handler for
 * the splash screen. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_splash. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent(). The handler lives in
 * mSplashActivityListener: subclasses write it through the abstract setter, and the getter reads
 * it back.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.SplashActivity;

/**
 * Abstract binding for R.layout.activity_splash. Each public field is one view from that
 * layout, set once in the constructor and never null. Subclasses supply the listener setter.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat getStartedLayout;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat imgArrowLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatCheckBox privacyPolicyCheckBox;

  @NonNull
  public final AppCompatTextView termsOfServiceText;

  @NonNull
  public final AppCompatTextView textGetStarted;

  /**
   * Click callbacks read this field on each click, so the current handler applies without
   * rebinding.
   */
  @Bindable
  protected SplashActivity.ClickHandler mSplashActivityListener;

  /**
   * The argument order must match the array slots the implementing class casts from.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat getStartedLayout, AppCompatImageView imgArrow,
      LinearLayoutCompat imgArrowLayout, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3,
      AppCompatCheckBox privacyPolicyCheckBox, AppCompatTextView termsOfServiceText,
      AppCompatTextView textGetStarted) {
    // Java requires the super call first. The view fields are final and assigned only here, so a
    // binding never points at different views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedLayout = getStartedLayout;
    this.imgArrow = imgArrow;
    this.imgArrowLayout = imgArrowLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.termsOfServiceText = termsOfServiceText;
    this.textGetStarted = textGetStarted;
  }

  /**
   * Null is allowed. Clicks then do nothing instead of throwing.
   */
  public abstract void setSplashActivityListener(
      @Nullable SplashActivity.ClickHandler splashActivityListener);

  @Nullable
  public SplashActivity.ClickHandler getSplashActivityListener() {
    // Returns whatever the setter last stored, which may be null. Reading it triggers no rebind.
    return mSplashActivityListener;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated with a null parent and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false and a non-null root,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates R.layout.activity_splash, whatever binding type the caller
    // expects. The generic type argument casts the result to this class.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_splash layout. Otherwise the lookup or the
    // cast fails.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
