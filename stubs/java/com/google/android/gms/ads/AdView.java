/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. A banner view that stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private AdSize mAdSize;
  private String mAdUnitId;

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

  /** The request never fills, so the banner stays empty. */
  public void loadAd(AdRequest adRequest) {
  }
}
