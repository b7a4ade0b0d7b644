/*
 * Groups QuotesCategoriesInfo entries under an app; each property may be null.
 */
package com.melrivan.sadandlonelypainfullove.model

data class QuotesCategoriesTitle(
	val appId: String?,
	val appName: String?,
	val category: List<QuotesCategoriesInfo>?
)
