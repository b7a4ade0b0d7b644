/*
 * Callback handing its implementer a video URL and a video id.
 */
package com.melrivan.sadandlonelypainfullove.interfaces

interface IVideoPlayer {
    fun onVideoClicked(videoUrl: String, videoId: String)
}
