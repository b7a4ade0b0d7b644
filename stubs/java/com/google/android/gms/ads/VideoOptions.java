/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. Options carry nothing.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
  private VideoOptions() {
  }

  public static final class Builder {
    public VideoOptions build() {
      return new VideoOptions();
    }
  }
}
