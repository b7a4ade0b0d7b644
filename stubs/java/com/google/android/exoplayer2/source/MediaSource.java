/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state. getUri()
 * is the stand-in's own: the media a source would have played.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
  Uri getUri();
}
