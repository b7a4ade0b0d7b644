/*
 * Declares the activity_home views as typed final fields, plus the bindable
 * HomeActivity.ClickHandler slot. A concrete subclass passes the views to the constructor and
 * implements setHomeActivityListener. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_home. The shorter overloads fill
 * in DataBindingUtil's default component. A caller first inflates or binds, then sets the
 * listener.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.HomeActivity;

/**
 * Abstract binding for R.layout.activity_home. Each public field is one view from that layout,
 * set once in the constructor and never null. Subclasses supply the listener setter.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView hamburgerMenu;

  /**
   * The images, videos and quotes sections each have the same four views: a category label, a
   * LinearLayoutCompat container, a TabLayout and a ViewPager.
   */
  @NonNull
  public final AppCompatTextView imagesCategories;

  @NonNull
  public final LinearLayoutCompat imagesLayout;

  @NonNull
  public final TabLayout imagesTitleTab;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayoutCompat noInternetLayout;

  @NonNull
  public final AppCompatTextView quotesCategories;

  @NonNull
  public final LinearLayoutCompat quotesLayout;

  @NonNull
  public final TabLayout quotesTitleTab;

  @NonNull
  public final ViewPager quotesViewPager;

  @NonNull
  public final LinearLayoutCompat toolBarLayout;

  @NonNull
  public final AppCompatTextView videosCategories;

  @NonNull
  public final LinearLayoutCompat videosLayout;

  @NonNull
  public final TabLayout videosTitleTab;

  @NonNull
  public final ViewPager videosViewPager;

  /**
   * Click callbacks read this field on each click, so the current handler applies without
   * rebinding.
   */
  @Bindable
  protected HomeActivity.ClickHandler mHomeActivityListener;

  /**
   * The argument order must match the array slots the implementing class casts from.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, DrawerLayout drawerLayout, AppCompatImageView hamburgerMenu,
      AppCompatTextView imagesCategories, LinearLayoutCompat imagesLayout, TabLayout imagesTitleTab,
      ViewPager imagesViewPager, NavigationView navView, LinearLayoutCompat noInternetLayout,
      AppCompatTextView quotesCategories, LinearLayoutCompat quotesLayout, TabLayout quotesTitleTab,
      ViewPager quotesViewPager, LinearLayoutCompat toolBarLayout,
      AppCompatTextView videosCategories, LinearLayoutCompat videosLayout, TabLayout videosTitleTab,
      ViewPager videosViewPager) {
    // super must run first; it records the component and root view and sets up _localFieldCount
    // observable-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order. Because every field is final, this constructor
    // is the only place each can be set.
    this.containerLayout = containerLayout;
    this.drawerLayout = drawerLayout;
    this.hamburgerMenu = hamburgerMenu;
    this.imagesCategories = imagesCategories;
    this.imagesLayout = imagesLayout;
    this.imagesTitleTab = imagesTitleTab;
    this.imagesViewPager = imagesViewPager;
    this.navView = navView;
    this.noInternetLayout = noInternetLayout;
    this.quotesCategories = quotesCategories;
    this.quotesLayout = quotesLayout;
    this.quotesTitleTab = quotesTitleTab;
    this.quotesViewPager = quotesViewPager;
    this.toolBarLayout = toolBarLayout;
    this.videosCategories = videosCategories;
    this.videosLayout = videosLayout;
    this.videosTitleTab = videosTitleTab;
    this.videosViewPager = videosViewPager;
  }

  /**
   * Null is allowed. Clicks then do nothing instead of throwing.
   */
  public abstract void setHomeActivityListener(
      @Nullable HomeActivity.ClickHandler homeActivityListener);

  /**
   * Returns whatever is stored in mHomeActivityListener, which stays null until a handler is
   * stored.
   */
  @Nullable
  public HomeActivity.ClickHandler getHomeActivityListener() {
    return mHomeActivityListener;
  }

  /**
   * Chains to the two-argument overload with the default component. That overload inflates with a
   * null root and without attaching.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged to the four-argument overload, adding only the
   * default component.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through here with this layout's id, so the mapper builds the binding that
    // matches activity_home.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // Binds views that already exist, such as an inflated activity_home hierarchy, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view, and the result is
    // cast to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
