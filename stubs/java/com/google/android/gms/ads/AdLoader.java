/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. loadAd always reports "No fill" to the ad listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
  private final AdListener mAdListener;

  private AdLoader(AdListener adListener) {
    mAdListener = adListener;
  }

  /** Posts onAdFailedToLoad(no fill) to the main thread; the native-ad listener is never called. */
  public void loadAd(AdRequest adRequest) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mAdListener != null) {
        mAdListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill",
            "com.google.android.gms.ads"));
      }
    });
  }

  public static class Builder {
    private AdListener mAdListener;

    public Builder(Context context, String adUnitId) {
    }

    public Builder forUnifiedNativeAd(
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener) {
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
      return this;
    }

    public Builder withAdListener(AdListener adListener) {
      mAdListener = adListener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(mAdListener);
    }
  }
}
