/*
 * Pairs a MoreAppsDetails list with a result string.
 */
package com.melrivan.sadandlonelypainfullove.model

data class MoreApps(
    val listData: List<MoreAppsDetails>,
    val result: String
)
