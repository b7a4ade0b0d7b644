/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. The container of a native ad's asset views; it only remembers
 * which view shows which asset, and the ad.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds each asset view and the ad in plain fields; setNativeAd only stores the ad, whereas the
 * SDK's view registers it to track impressions and clicks on those asset views.
 */
public final class UnifiedNativeAdView extends FrameLayout {
  private MediaView mMediaView;
  private View mHeadlineView;
  private View mBodyView;
  private View mCallToActionView;
  private View mIconView;
  private View mPriceView;
  private View mStarRatingView;
  private View mStoreView;
  private View mAdvertiserView;
  private UnifiedNativeAd mNativeAd;

  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaView getMediaView() {
    return mMediaView;
  }

  public void setMediaView(MediaView mediaView) {
    mMediaView = mediaView;
  }

  public View getHeadlineView() {
    return mHeadlineView;
  }

  public void setHeadlineView(View view) {
    mHeadlineView = view;
  }

  public View getBodyView() {
    return mBodyView;
  }

  public void setBodyView(View view) {
    mBodyView = view;
  }

  public View getCallToActionView() {
    return mCallToActionView;
  }

  public void setCallToActionView(View view) {
    mCallToActionView = view;
  }

  public View getIconView() {
    return mIconView;
  }

  public void setIconView(View view) {
    mIconView = view;
  }

  public View getPriceView() {
    return mPriceView;
  }

  public void setPriceView(View view) {
    mPriceView = view;
  }

  public View getStarRatingView() {
    return mStarRatingView;
  }

  public void setStarRatingView(View view) {
    mStarRatingView = view;
  }

  public View getStoreView() {
    return mStoreView;
  }

  public void setStoreView(View view) {
    mStoreView = view;
  }

  public View getAdvertiserView() {
    return mAdvertiserView;
  }

  public void setAdvertiserView(View view) {
    mAdvertiserView = view;
  }

  public void setNativeAd(UnifiedNativeAd nativeAd) {
    mNativeAd = nativeAd;
  }
}
