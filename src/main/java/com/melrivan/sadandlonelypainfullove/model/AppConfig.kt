/*
 * Response holder pairing an AppConfigInfo payload with msg and result strings.
 */
package com.melrivan.sadandlonelypainfullove.model

data class AppConfig(
    val data: AppConfigInfo,
    val msg: String,
    val result: String
)
