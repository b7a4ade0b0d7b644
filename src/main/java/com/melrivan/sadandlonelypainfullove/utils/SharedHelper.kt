/*
 * Stores and reads single string, long, int and boolean values in the private preferences file
 * named "Cache". Every method reopens that file from the Context it is given and keeps the handle
 * in the sharedPreferences field, and each writer also keeps its editor in the editor field. Those
 * fields therefore hold only whatever the latest call left there. No order is required between
 * calls.
 */
package com.melrivan.sadandlonelypainfullove.utils

import android.content.Context
import android.content.SharedPreferences

class SharedHelper {
    var sharedPreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    fun putKey(context: Context, key: String?, value: String?) {
        try {
            sharedPreferences = context.getSharedPreferences(
                "Cache", Context.MODE_PRIVATE
            )
            // commit() writes synchronously on the calling thread. Any exception while opening or
            // writing is printed and swallowed, so the caller gets no signal that a write failed.
            editor = sharedPreferences!!.edit()
            editor?.putString(key, value)
            editor?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getKey(contextGetKey: Context, key: String?): String? {
        sharedPreferences = contextGetKey.getSharedPreferences(
            "Cache", Context.MODE_PRIVATE
        )

        // A missing key yields an empty string, not null. Getters have no try block, so an error
        // while reading reaches the caller.
        return sharedPreferences!!.getString(key, "")
    }

    fun putLong(context: Context, key: String?, value: Long?) {
        try {
            sharedPreferences = context.getSharedPreferences(
                "Cache", Context.MODE_PRIVATE
            )
            editor = sharedPreferences!!.edit()
            // If value is null, value!! throws. The catch then prints the exception and nothing is
            // stored; putInt and putBoolean behave the same way.
            editor?.putLong(key, value!!)
            editor?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLong(contextGetKey: Context, key: String?): Long {
        sharedPreferences = contextGetKey.getSharedPreferences(
            "Cache", Context.MODE_PRIVATE
        )

        // A missing key returns 1, not 0, so a stored 1 cannot be told apart from a key that was
        // never saved.
        return sharedPreferences!!.getLong(key, 1)
    }

    fun putInt(context: Context, key: String?, value: Int?) {
        try {
            sharedPreferences = context.getSharedPreferences(
                    "Cache", Context.MODE_PRIVATE
            )
            editor = sharedPreferences!!.edit()
            editor?.putInt(key, value!!)
            editor?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getInt(contextGetKey: Context, key: String?): Int {
        sharedPreferences = contextGetKey.getSharedPreferences(
            "Cache", Context.MODE_PRIVATE
        )

        return sharedPreferences!!.getInt(key, 0)
    }
    fun putBoolean(context: Context, key: String?, value: Boolean?) {
        try {
            sharedPreferences = context.getSharedPreferences(
                "Cache", Context.MODE_PRIVATE
            )
            editor = sharedPreferences!!.edit()
            editor?.putBoolean(key, value!!)
            editor?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBoolean(contextGetKey: Context, key: String?): Boolean {
        sharedPreferences = contextGetKey.getSharedPreferences(
            "Cache", Context.MODE_PRIVATE
        )
        return sharedPreferences!!.getBoolean(key, false)
    }

}
