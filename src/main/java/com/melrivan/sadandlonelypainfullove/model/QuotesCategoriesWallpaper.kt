/*
 * Innermost level of the category tree, holding one nullable image string.
 */
package com.melrivan.sadandlonelypainfullove.model

data class QuotesCategoriesWallpaper(
	val image: String?
)
