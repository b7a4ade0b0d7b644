/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer 2.9.x), which no registry here
 * serves: a player that decodes nothing, only records what it is given and reports state. Nothing
 * here ever fails, so it is never thrown.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
