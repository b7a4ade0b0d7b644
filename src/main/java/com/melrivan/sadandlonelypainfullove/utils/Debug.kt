/*
 * Gathers device, version, date and dialog helpers in one instance class; the methods share no
 * state, and each reads what it needs from the Context passed in or from the system. Several take
 * a nullable Context but force it with !!, so callers must pass a non-null one.
 */
package com.melrivan.sadandlonelypainfullove.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.format.DateFormat
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

class Debug {

    var showLog = true

    val ENABLE_NETWORK = 1
    val ENABLE_LOCATION = 2
    var NOTIFICATION_ID=11

    val KEY_UPLOAD_IMAGE = 100
    var isDebugmode:Boolean=true

    /**
     * GET VERSION CODE
     */
    fun getVersionCode(context: Context?): String {
        // getLongVersionCode combines versionCodeMajor with versionCode on newer platforms, so the
        // result can exceed the int range.
        val pInfo = context!!.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(pInfo).toString()
    }

    fun getVersionName(context: Context?): String? {
        return context!!.packageManager!!.getPackageInfo(context.packageName, 0).versionName
    }

    fun getCountryCodeValue(context: Context?): String? {
        // Casting to a non-null TelephonyManager throws when context is null. The result is the
        // current network's lower-case country code.
        val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.networkCountryIso
    }

    @SuppressLint("HardwareIds")
    fun getDeviceUDID(context: Context?): String {
        val deviceId =
            Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        // The ANDROID_ID is hashed into a name-based MD5 UUID, so the same ANDROID_ID always
        // yields the same string.
        return UUID.nameUUIDFromBytes(deviceId.toByteArray(Charset.forName("utf8"))).toString()
    }

    var APP_ID = 1

    /**
     * number of whole days from date1 to date2, both parsed with pattern
     */
    fun getCountOfDays(date1: String?, date2: String?, pattern: String?): Long {
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        var createdConvertedDate: Date? = null
        var expireCovertedDate: Date? = null

        // A parse failure is only printed. The dates then stay null, and the !! below throws.
        try {
            createdConvertedDate = sdf.parse(date1!!)
            expireCovertedDate = sdf.parse(date2!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val diff = expireCovertedDate!!.time - createdConvertedDate!!.time
        // Integer division truncates toward zero: times 36 hours apart give 129600000 / 86400000 =
        // 1, and minus 36 hours gives -1.
        return diff / (24 * 60 * 60 * 1000)

    }

    /**
     * convert long time to date
     */
    fun getDate(timestamp: Long): String {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = timestamp
        // Formatted in the device's default time zone as dd-MM-yyyy.
        return DateFormat.format("dd-MM-yyyy", cal).toString()
    }

    /**
     * get current local date and time
     */
    fun CurrentDate(): String {
        // Uses the default locale and time zone, unlike getDate, which fixes English.
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        return sdf.format(Date())
    }

    fun dispalyDialog(context: Context?, message: String?) {
        val builder = AlertDialog.Builder(context!!)
        // The dialog cannot be cancelled, so only Ok closes it. An AppCompat dialog needs a
        // context with an AppCompat theme.
        builder.setMessage(message).setTitle("Message").setCancelable(false)
            .setPositiveButton("Ok") { dialog, id -> dialog.dismiss() }

        val alert = builder.create()
        alert.show()
    }

    fun daysDiff2(timeInMilli: Long?, currentTimeMillis: Long): Long {

        // The sign follows timeInMilli minus now. A time 2.5 days ahead gives 2 after truncation,
        // and one 2.5 days past gives -2.
        val diffInMilli = timeInMilli!! - currentTimeMillis

        return diffInMilli / (1000 * 60 * 60 * 24)
    }

    fun getScreenWidth(): Int {
        // Resources.getSystem() needs no Context and is not tied to a window, so the size is for
        // the default display rather than the app's current window.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels;
    }

}
