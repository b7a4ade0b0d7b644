/*
 * Callback receiving a list of VideosDetails and one videoId string.
 */
package com.melrivan.sadandlonelypainfullove.interfaces

import com.melrivan.sadandlonelypainfullove.entity.VideosDetails

interface IVideoClicked {
    fun videoClicked(videoList: List<VideosDetails>, videoId: String)
}
