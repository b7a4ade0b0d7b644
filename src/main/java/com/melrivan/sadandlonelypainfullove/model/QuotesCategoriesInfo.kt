/*
 * Middle level: one category with its nullable list of wallpaper entries.
 */
package com.melrivan.sadandlonelypainfullove.model

data class QuotesCategoriesInfo(
	val categoryid: String?,
	val categoryname: String?,
	val imageurl: String?,
	val wallpaper: List<QuotesCategoriesWallpaper>?
)
