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
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails;

/**
 * Abstract binding for R.layout.videos_item_list, one row of a videos list
 * (HomeFragmentVideosAdapter, VideosAdapter). Each public field is one view from that layout, set
 * once in the constructor and never null. Subclasses supply the variable setter.
 */
public abstract class VideosItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView videoThumbnail;

  @NonNull
  public final AppCompatTextView videoTitle;

  /**
   * The video of this row; videoThumbnail loads its thumburl and videoTitle shows its videoTitle.
   */
  @Bindable
  protected VideosDetails mVideosList;

  /**
   * The view arguments are in field-name order; the implementing class casts each one from
   * its slot in the bindings array.
   */
  protected VideosItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView videoThumbnail, AppCompatTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  /**
   * Null is allowed; the bound views are then cleared.
   */
  public abstract void setVideosList(@Nullable VideosDetails videosList);

  @Nullable
  public VideosDetails getVideosList() {
    return mVideosList;
  }

  @NonNull
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The usual call from an adapter: inflate(inflater, parent, false) gives the row layout params
   * from the parent without adding it.
   */
  @NonNull
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideosItemListBinding>inflateInternal(inflater, R.layout.videos_item_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideosItemListBinding>inflateInternal(inflater, R.layout.videos_item_list, null, false, component);
  }

  @NonNull
  public static VideosItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated videos_item_list layout.
   */
  @NonNull
  @Deprecated
  public static VideosItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideosItemListBinding)bind(component, view, R.layout.videos_item_list);
  }
}
