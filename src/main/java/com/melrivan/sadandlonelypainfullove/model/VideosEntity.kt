/*
 * Same shape as QuotesEntity, but its list holds VideosDetails instead.
 */
package com.melrivan.sadandlonelypainfullove.model

import com.melrivan.sadandlonelypainfullove.entity.VideosDetails

data class VideosEntity(
	val listDetails: List<VideosDetails>,
	val nxtpage: Int,
	val recCnt: String,
	val result: String,
	val totalPages: Int
)
