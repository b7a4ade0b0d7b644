/*
 * Callback passing an Int position that may be null.
 */
package com.melrivan.sadandlonelypainfullove.interfaces

interface ImagePosition {
    fun onImagePosition(position:Int?)
}
