/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. A request carries nothing.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
  private PublisherAdRequest() {
  }

  public static final class Builder {
    public PublisherAdRequest build() {
      return new PublisherAdRequest();
    }
  }
}
