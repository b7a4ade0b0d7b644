/*
 * Pairs a list of CategoriesTitle with ismulticatenabled and result, both strings.
 */
package com.melrivan.sadandlonelypainfullove.model

data class Categories(
    val ismulticatenabled: String,
    val listData: List<CategoriesTitle>,
    val result: String
)
