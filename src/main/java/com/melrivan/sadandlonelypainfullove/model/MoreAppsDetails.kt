/*
 * Nine non-nullable String properties, compared and copied by value as a data class.
 */
package com.melrivan.sadandlonelypainfullove.model

data class MoreAppsDetails(
	val appAdded: String,
	val appDeleted: String,
	val appDisabled: String,
	val appId: String,
	val appName: String,
	val apptype: String,
	val appurl: String,
	val packageName: String,
	val thumburl: String
)
