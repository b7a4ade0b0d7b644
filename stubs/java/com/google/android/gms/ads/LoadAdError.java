/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. The error every loadAd reports.
 */
package com.google.android.gms.ads;

public class LoadAdError {
  private final int mCode;
  private final String mMessage;
  private final String mDomain;

  public LoadAdError(int code, String message, String domain) {
    mCode = code;
    mMessage = message;
    mDomain = domain;
  }

  public int getCode() {
    return mCode;
  }

  public String getMessage() {
    return mMessage;
  }

  public String getDomain() {
    return mDomain;
  }
}
