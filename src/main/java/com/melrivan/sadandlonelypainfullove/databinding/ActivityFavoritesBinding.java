/*
 * Holds typed references to the favorites screen's views and the click handler bound to them, and
 * offers static factories that either inflate R.layout.activity_favorites or wrap a view already
 * inflated from it. The non-deprecated factories forward DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those overloads end in ViewDataBinding's inflateInternal or bind, which
 * return the concrete binding for the layout. Callers store the handler through
 * setFavoriteActivityListener, which subclasses implement, and read it back with
 * getFavoriteActivityListener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.FavoritesActivity;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final RecyclerView favoriteFragmentRecyclerView;

  @NonNull
  public final AppCompatImageView hamburgerMenu;

  @NonNull
  public final AppCompatTextView imagesCategories;

  @NonNull
  public final LinearLayoutCompat noInternetLayout;

  @NonNull
  public final AppCompatTextView quotesCategories;

  @NonNull
  public final LinearLayoutCompat toolBarLayout;

  @NonNull
  public final AppCompatTextView txtNoContent;

  @NonNull
  public final AppCompatTextView videosCategories;

  @Bindable
  protected FavoritesActivity.ClickHandler mFavoriteActivityListener;

  /**
   * Receives every view already resolved by the subclass. The view fields are final, so the views
   * are fixed for the binding's lifetime and only the listener can change.
   */
  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout favoriteContainer, RecyclerView favoriteFragmentRecyclerView,
      AppCompatImageView hamburgerMenu, AppCompatTextView imagesCategories,
      LinearLayoutCompat noInternetLayout, AppCompatTextView quotesCategories,
      LinearLayoutCompat toolBarLayout, AppCompatTextView txtNoContent,
      AppCompatTextView videosCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteContainer = favoriteContainer;
    this.favoriteFragmentRecyclerView = favoriteFragmentRecyclerView;
    this.hamburgerMenu = hamburgerMenu;
    this.imagesCategories = imagesCategories;
    this.noInternetLayout = noInternetLayout;
    this.quotesCategories = quotesCategories;
    this.toolBarLayout = toolBarLayout;
    this.txtNoContent = txtNoContent;
    this.videosCategories = videosCategories;
  }

  /**
   * ActivityFavoritesBindingImpl stores the handler and schedules a rebind. Passing null makes
   * later clicks do nothing there.
   */
  public abstract void setFavoriteActivityListener(
      @Nullable FavoritesActivity.ClickHandler favoriteActivityListener);

  @Nullable
  public FavoritesActivity.ClickHandler getFavoriteActivityListener() {
    return mFavoriteActivityListener;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root means neither.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View view) {
    // For a view hierarchy that was already inflated from activity_favorites, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
