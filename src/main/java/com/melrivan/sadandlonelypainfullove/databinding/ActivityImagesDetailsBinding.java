/*
 * Holds typed references to the image details screen and the ImagesDetailsActivity.ClickHandler
 * bound to it. The views are a category title, a view pager, download, favorite, share, info and
 * set-wallpaper images, and toolbar and footer containers. Static factories inflate
 * R.layout.activity_images_details or wrap a view already inflated from it. The non-deprecated
 * factories pass DataBindingUtil.getDefaultComponent() to deprecated overloads that call
 * ViewDataBinding's inflateInternal or bind. Subclasses implement setImageDetailsListener, and
 * getImageDetailsListener returns whatever mImageDetailsListener holds.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity;

public abstract class ActivityImagesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final ViewPager imageDetailsViewPager;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final AppCompatImageView imageFavorites;

  @NonNull
  public final LinearLayoutCompat imagesToolBarLayout;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LinearLayoutCompat linearFooter;

  @NonNull
  public final AppCompatImageView setWallpaper;

  @Bindable
  protected ImagesDetailsActivity.ClickHandler mImageDetailsListener;

  /**
   * All nine views arrive already resolved and are kept in final fields. _localFieldCount tells
   * the base class how many observable objects to track.
   */
  protected ActivityImagesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryName, ViewPager imageDetailsViewPager,
      AppCompatImageView imageDownload, AppCompatImageView imageFavorites,
      LinearLayoutCompat imagesToolBarLayout, AppCompatImageView imgShare, AppCompatImageView info,
      LinearLayoutCompat linearFooter, AppCompatImageView setWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.imageDetailsViewPager = imageDetailsViewPager;
    this.imageDownload = imageDownload;
    this.imageFavorites = imageFavorites;
    this.imagesToolBarLayout = imagesToolBarLayout;
    this.imgShare = imgShare;
    this.info = info;
    this.linearFooter = linearFooter;
    this.setWallpaper = setWallpaper;
  }

  /**
   * The getter reads only mImageDetailsListener, so an implementation must assign that field for
   * the handler to be returned.
   */
  public abstract void setImageDetailsListener(
      @Nullable ImagesDetailsActivity.ClickHandler imageDetailsListener);

  @Nullable
  public ImagesDetailsActivity.ClickHandler getImageDetailsListener() {
    return mImageDetailsListener;
  }

  @NonNull
  public static ActivityImagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root means neither.
    return ViewDataBinding.<ActivityImagesDetailsBinding>inflateInternal(inflater, R.layout.activity_images_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagesDetailsBinding>inflateInternal(inflater, R.layout.activity_images_details, null, false, component);
  }

  @NonNull
  public static ActivityImagesDetailsBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from activity_images_details, for example one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for activity_images_details being this type.
    return (ActivityImagesDetailsBinding)bind(component, view, R.layout.activity_images_details);
  }
}
