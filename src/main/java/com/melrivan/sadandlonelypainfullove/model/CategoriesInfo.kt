/*
 * One category's id, name, imageurl and wallpaper, all held as strings.
 */
package com.melrivan.sadandlonelypainfullove.model

data class CategoriesInfo(
    val categoryid: String,
    val categoryname: String,
    val imageurl: String,
    val wallpaper: String
)
