/*
 * Checks FeedbackActivity's web page under Robolectric. The loaded URL must carry the device id,
 * the app and OS versions and the package name. Each result of the page's file chooser must reach
 * the waiting ValueCallback once. The test drives the WebChromeClient the activity installed,
 * reads the chooser intent it started for a result, and feeds results back through the shadow
 * activity.
 */
package com.melrivan.sadandlonelypainfullove

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebView
import com.melrivan.sadandlonelypainfullove.activity.FeedbackActivity
import com.melrivan.sadandlonelypainfullove.utils.Debug
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The feedback page and its file chooser. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun loadsFeedbackUrlAndAnswersTheFileChooserOnce() {
        val context = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID gives getDeviceUDID a value to work from, so the expected URL part
        // can be computed the same way.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)

        // The feedback URL carries the device details.
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.contains("device_id=" + Debug().getDeviceUDID(activity) + "&device_type=android"))
        // app_version is expected to be 6, and os_version the runtime's release string.
        assertTrue(url, url.contains("&app_version=6&os_version=" + Build.VERSION.RELEASE))
        assertTrue(url, url.contains("&package_name=" + activity.getString(R.string.label_package_name)))

        // A picked file reaches the page's callback once; a later result does not.
        val received = ArrayList<Array<Uri>?>()
        val chrome = shadowOf(webView).webChromeClient
        chrome.onShowFileChooser(webView, ValueCallback { received.add(it) }, null)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        // The same result is delivered twice; only the first may reach the callback, so the
        // callback is held for one answer only.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(1, received.size)
        assertEquals(picked, received[0]!!.single())

        // A cancelled chooser delivers null.
        chrome.onShowFileChooser(webView, ValueCallback { received.add(it) }, null)
        val again = shadowOf(activity).nextStartedActivityForResult
        // A cancel still answers the callback, with null.
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_CANCELED, null)
        assertEquals(2, received.size)
        assertNull(received[1])

        // A result without a picked file also delivers null.
        chrome.onShowFileChooser(webView, ValueCallback { received.add(it) }, null)
        // A result intent with no data also gives null, not an empty array.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        assertEquals(3, received.size)
        assertNull(received[2])
    }
}
