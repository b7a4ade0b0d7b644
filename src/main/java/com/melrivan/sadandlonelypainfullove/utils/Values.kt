package com.melrivan.sadandlonelypainfullove.utils

class Values{
    /**
     * Native implementation; the companion init has loaded the library before any instance exists.
     */
    external fun getAppBaseUrl():String
    companion object {
        // Loads the native 'values' library when the class is initialized.
        init {
            System.loadLibrary("values")
        }
    }
}
