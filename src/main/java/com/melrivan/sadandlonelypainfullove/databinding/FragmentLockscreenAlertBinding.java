/*
 * Exposes the three text views of fragment_lockscreen_alert as final fields, plus static entry
 * points that turn an inflater or an inflated root into a binding. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the matching overload that
 * takes one, which calls inflateInternal or ViewDataBinding.bind with the layout id. The
 * implementing class casts the views out of its slot array and hands them to the protected
 * constructor, which stores each one once.
 */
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
 * Abstract binding for R.layout.fragment_lockscreen_alert, the wallpaper target dialog. The
 * details screens inflate the layout directly and find these views by id.
 */
public abstract class FragmentLockscreenAlertBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the bindings array (txt_cancel) and is never reassigned.
   */
  @NonNull
  public final AppCompatTextView txtCancel;

  /**
   * Comes from slot 2 (txt_home_screen).
   */
  @NonNull
  public final AppCompatTextView txtHomeScreen;

  /**
   * Comes from slot 1 (txt_lock_screen).
   */
  @NonNull
  public final AppCompatTextView txtLockScreen;

  /**
   * The views arrive in field-name order: cancel, home, lock. The subclass passes slots 3, 2 and 1
   * in that order, so changing this order means changing its casts too.
   */
  protected FragmentLockscreenAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtCancel, AppCompatTextView txtHomeScreen,
      AppCompatTextView txtLockScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtHomeScreen = txtHomeScreen;
    this.txtLockScreen = txtLockScreen;
  }

  @NonNull
  public static FragmentLockscreenAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLockscreenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false with a parent only borrows the parent's layout params; the root is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockscreenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockscreenAlertBinding>inflateInternal(inflater, R.layout.fragment_lockscreen_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLockscreenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<FragmentLockscreenAlertBinding>inflateInternal(inflater, R.layout.fragment_lockscreen_alert, null, false, component);
  }

  @NonNull
  public static FragmentLockscreenAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockscreenAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_lockscreen_alert layout. Otherwise the
    // lookup or the cast fails.
    return (FragmentLockscreenAlertBinding)bind(component, view, R.layout.fragment_lockscreen_alert);
  }
}
