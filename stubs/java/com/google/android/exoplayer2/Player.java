/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state.
 */
package com.google.android.exoplayer2;

public interface Player {
  int STATE_IDLE = 1;
  int STATE_READY = 3;

  void addListener(EventListener listener);

  void setPlayWhenReady(boolean playWhenReady);

  boolean getPlayWhenReady();

  boolean hasPrevious();

  void previous();

  boolean hasNext();

  void next();

  void stop();

  void release();

  interface EventListener {
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onPlayerError(ExoPlaybackException error) {
    }
  }

  abstract class DefaultEventListener implements EventListener {
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }
  }
}
