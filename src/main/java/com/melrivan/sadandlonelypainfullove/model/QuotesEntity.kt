/*
 * Wraps a non-null QuotesDetails list; nxtpage and totalPages are Int while recCnt stays String.
 */
package com.melrivan.sadandlonelypainfullove.model

import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails

data class QuotesEntity(
	val listDetails: List<QuotesDetails>,
	val nxtpage: Int,
	val recCnt: String,
	val result: String,
	val totalPages: Int
)
