/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. An interstitial that never loads: loadAd always reports "No fill",
 * isLoaded() is false and show() does nothing.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class PublisherInterstitialAd {
  private String mAdUnitId;
  private AdListener mAdListener;

  public PublisherInterstitialAd(Context context) {
  }

  public String getAdUnitId() {
    return mAdUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    mAdUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return mAdListener;
  }

  public void setAdListener(AdListener adListener) {
    mAdListener = adListener;
  }

  /**
   * Posts onAdFailedToLoad(no fill) to the main thread. The listener is read when it runs, so one
   * set just after loadAd (as Utility.showInterstitialAd does) still hears it.
   */
  public void loadAd(PublisherAdRequest publisherAdRequest) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mAdListener != null) {
        mAdListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill",
            "com.google.android.gms.ads"));
      }
    });
  }

  public boolean isLoaded() {
    return false;
  }

  public void show() {
  }
}
