/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. Initialization does nothing but report completion.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
  private MobileAds() {
  }

  public static void initialize(Context context, String applicationCode) {
  }

  /** The listener is called later on the main thread, as the SDK does. */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    if (listener != null) {
      new Handler(Looper.getMainLooper()).post(
          () -> listener.onInitializationComplete(new InitializationStatus() {
          }));
    }
  }
}
