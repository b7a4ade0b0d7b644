/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. Ad events; every method is a no-op to override.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(LoadAdError loadAdError) {
  }
}
