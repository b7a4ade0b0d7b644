/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
  private ExoPlayerFactory() {
  }

  public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
    return new SimpleExoPlayer();
  }
}
