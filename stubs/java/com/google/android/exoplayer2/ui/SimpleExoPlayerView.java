/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state. The
 * player view shows nothing; it only holds its player.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class SimpleExoPlayerView extends FrameLayout {
  private SimpleExoPlayer mPlayer;

  public SimpleExoPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SimpleExoPlayer getPlayer() {
    return mPlayer;
  }

  public void setPlayer(SimpleExoPlayer player) {
    mPlayer = player;
  }
}
