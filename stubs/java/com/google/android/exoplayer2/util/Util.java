/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
  private Util() {
  }

  public static String getUserAgent(Context context, String applicationName) {
    return applicationName + "/stand-in (Linux;Android " + Build.VERSION.RELEASE + ")";
  }
}
