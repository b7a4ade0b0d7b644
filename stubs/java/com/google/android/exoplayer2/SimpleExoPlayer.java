/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state. prepare()
 * makes it ready at once; state changes reach the listeners later on the main thread (as a real
 * player's would), so a listener added just after prepare() still hears them. It holds one item:
 * there is never a next or previous one.
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final CopyOnWriteArrayList<EventListener> mListeners = new CopyOnWriteArrayList<>();
  private MediaSource mMediaSource;
  private boolean mPlayWhenReady;
  private int mPlaybackState = STATE_IDLE;

  SimpleExoPlayer() {
  }

  /** Records the source (see getMediaSource) and moves to STATE_READY. */
  public void prepare(MediaSource mediaSource) {
    mMediaSource = mediaSource;
    mPlaybackState = STATE_READY;
    notifyStateChanged();
  }

  /** The source given to the last prepare(), or null; kept after stop() and release(). */
  public MediaSource getMediaSource() {
    return mMediaSource;
  }

  @Override
  public void addListener(EventListener listener) {
    mListeners.addIfAbsent(listener);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (mPlayWhenReady != playWhenReady) {
      mPlayWhenReady = playWhenReady;
      notifyStateChanged();
    }
  }

  @Override
  public boolean getPlayWhenReady() {
    return mPlayWhenReady;
  }

  @Override
  public boolean hasPrevious() {
    return false;
  }

  @Override
  public void previous() {
  }

  @Override
  public boolean hasNext() {
    return false;
  }

  @Override
  public void next() {
  }

  @Override
  public void stop() {
    if (mPlaybackState != STATE_IDLE) {
      mPlaybackState = STATE_IDLE;
      notifyStateChanged();
    }
  }

  /** Drops the listeners and any state change not yet delivered. */
  @Override
  public void release() {
    mHandler.removeCallbacksAndMessages(null);
    mListeners.clear();
  }

  /** Posts the state as it is now; every listener present when the post runs gets it. */
  private void notifyStateChanged() {
    final boolean playWhenReady = mPlayWhenReady;
    final int playbackState = mPlaybackState;
    mHandler.post(() -> {
      for (EventListener listener : mListeners) {
        listener.onPlayerStateChanged(playWhenReady, playbackState);
      }
    });
  }
}
