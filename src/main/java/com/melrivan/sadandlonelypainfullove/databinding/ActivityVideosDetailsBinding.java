/*
 * Declares the view fields and factory methods for the video details layout, and leaves listener
 * wiring to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_videos_details, and bind ties an existing view to that same layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor stores
 * the twelve views it receives, and mVideoDetailsListener holds the click handler that each
 * setVideoDetailsListener implementation must assign.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class ActivityVideosDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once, from views that the subclass finds and passes to
   * the constructor.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView categoryName;

  @NonNull
  public final AppCompatImageView imageFavorites;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final LinearLayoutCompat llRelatedVideo;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBarVideoPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat videosToolBarLayout;

  /**
   * Protected so that the subclass setter can write it. It is null until a listener is set.
   */
  @Bindable
  protected VideosDetailsActivity.ClickHandler mVideoDetailsListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and its subclass
   * passes 0. The view arguments are stored in the order given.
   */
  protected ActivityVideosDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, androidx.appcompat.widget.AppCompatTextView categoryName,
      AppCompatImageView imageFavorites, AppCompatImageView imgDownload, AppCompatImageView imgShare,
      LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6,
      LinearLayoutCompat llRelatedVideo, SimpleExoPlayerView playerView, ProgressBar progressBarVideoPlay,
      RecyclerView recyclerView, LinearLayoutCompat videosToolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.categoryName = categoryName;
    this.imageFavorites = imageFavorites;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.llRelatedVideo = llRelatedVideo;
    this.playerView = playerView;
    this.progressBarVideoPlay = progressBarVideoPlay;
    this.recyclerView = recyclerView;
    this.videosToolBarLayout = videosToolBarLayout;
  }

  /**
   * Implementations store the value in mVideoDetailsListener so that getVideoDetailsListener
   * returns it.
   */
  public abstract void setVideoDetailsListener(@Nullable VideosDetailsActivity.ClickHandler videoDetailsListener);

  @Nullable
  public VideosDetailsActivity.ClickHandler getVideoDetailsListener() {
    // Returns null until a listener has been set.
    return mVideoDetailsListener;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root is used only
   * for layout parameters, or not at all if it is null.
   */
  @NonNull
  public static ActivityVideosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument gives the result of inflateInternal its return type, with no cast
    // needed.
    return ViewDataBinding.<ActivityVideosDetailsBinding>inflateInternal(inflater, R.layout.activity_videos_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideosDetailsBinding>inflateInternal(inflater, R.layout.activity_videos_details, null, false, component);
  }

  /**
   * For a view already inflated from activity_videos_details, using the default component.
   */
  public static ActivityVideosDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideosDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns to this type.
    return (ActivityVideosDetailsBinding)bind(component, view, R.layout.activity_videos_details);
  }
}
