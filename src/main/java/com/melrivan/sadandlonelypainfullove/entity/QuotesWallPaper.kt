/*
 * A plain data holder for an id, two nullable strings and a nullable list of
 * QuotesCategoriesTitle.
 */
package com.melrivan.sadandlonelypainfullove.entity

import com.melrivan.sadandlonelypainfullove.model.QuotesCategoriesTitle

data class QuotesWallPaper(
        val id: Int,
        val ismulticatenabled: String?,
        val listData: List<QuotesCategoriesTitle>?,
        val result: String?
)
