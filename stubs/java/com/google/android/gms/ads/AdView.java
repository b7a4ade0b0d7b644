/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. A banner view that stays empty; loadAd always reports "No fill" to
 * its listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private AdSize mAdSize;
  private String mAdUnitId;
  private AdListener mAdListener;

  public AdView(Context context) {
    super(context);
  }

  public AdSize getAdSize() {
    return mAdSize;
  }

  public void setAdSize(AdSize adSize) {
    mAdSize = adSize;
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

  /** Posts onAdFailedToLoad(no fill) to the main thread; the listener is read when it runs. */
  public void loadAd(AdRequest adRequest) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mAdListener != null) {
        mAdListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill",
            "com.google.android.gms.ads"));
      }
    });
  }
}
