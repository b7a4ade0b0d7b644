/*
 * Groups an appId and appName with that app's CategoriesInfo list.
 */
package com.melrivan.sadandlonelypainfullove.model

data class CategoriesTitle(
    val appId: String,
    val appName: String,
    val category: List<CategoriesInfo>
)
