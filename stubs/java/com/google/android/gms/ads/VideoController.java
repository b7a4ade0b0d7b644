/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. A native ad's video controller; there is never video content.
 */
package com.google.android.gms.ads;

public final class VideoController {
  private VideoLifecycleCallbacks mCallbacks;

  public boolean hasVideoContent() {
    return false;
  }

  public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
    return mCallbacks;
  }

  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    mCallbacks = callbacks;
  }

  public abstract static class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
  }
}
