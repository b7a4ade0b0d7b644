/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state. Track
 * selection: there are no tracks.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
