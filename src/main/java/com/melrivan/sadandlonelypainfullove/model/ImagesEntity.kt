/*
 * One page of ImagesDetails; nxtpage and totalPages are Int, but recCnt is a String.
 */
package com.melrivan.sadandlonelypainfullove.model

import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails

data class ImagesEntity(
    val listDetails: List<ImagesDetails>,
    val nxtpage: Int,
    val recCnt: String,
    val result: String,
    val totalPages: Int
)
