/*
 * Gives typed access to the drawer header's image view in the nav_header_main layout. A binding
 * comes either from inflating that layout or from attaching to a view that is already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.nav_header_main, so the concrete class is chosen by layout id. Overloads without a
 * component pass DataBindingUtil's default component. The class declares no bindable variables, so
 * it holds only the view reference.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;

/**
 * Abstract binding for R.layout.nav_header_main, the drawer header. HomeActivity binds the
 * NavigationView's header view with bind(View) and loads the header image itself.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView navHeaderImage;

  /**
   * The subclass passes 0 observable fields and casts navHeaderImage from slot 1 of its bindings
   * array.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView navHeaderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHeaderImage = navHeaderImage;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the header gets no parent layout params.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated nav_header_main layout. Otherwise the lookup or the
    // cast fails.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
