/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state. Nothing
 * is ever read, so a data source has no members.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
  interface Factory {
  }
}
