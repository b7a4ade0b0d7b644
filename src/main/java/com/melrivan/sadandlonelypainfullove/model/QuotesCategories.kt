/*
 * Root of the nested category model; all three properties may be null.
 */
package com.melrivan.sadandlonelypainfullove.model

data class QuotesCategories(
	val ismulticatenabled: String?,
	val listData: List<QuotesCategoriesTitle>?,
	val result: String?
)
