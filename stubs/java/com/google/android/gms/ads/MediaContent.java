/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 19.x), which no registry
 * here serves: no ad ever fills. The media of a native ad.
 */
package com.google.android.gms.ads;

public interface MediaContent {
}
