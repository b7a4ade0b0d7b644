/*
 * Robolectric tests for WebViewActivity. One is built with title and url extras; the other with
 * title and content extras, whose HTML is loaded as data. Both use the stored theme colour, and
 * the second checks how that colour reaches the status bar.
 */
package com.melrivan.sadandlonelypainfullove

import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.melrivan.sadandlonelypainfullove.activity.WebViewActivity
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheTitleAndTheUrlOrTheContent() {
        SharedHelper().putKey(app, "app_theme_color", "183,28,28")
        // The shadow WebView only records the loaded URL and never fetches it, so no server has to
        // listen here.
        val url = "http://127.0.0.1:1/files/terms.html"
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("title", "Terms of Service").putExtra("url", url)).setup().get()
        assertEquals("Terms of Service", page.findViewById<TextView>(R.id.webViewTitle).text.toString())
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The first child of the toolbar closes the page.
        page.findViewById<ViewGroup>(R.id.webViewToolBarLayout).getChildAt(0).performClick()
        assertTrue(page.isFinishing)

        // A channel under 16 keeps its leading zero.
        SharedHelper().putKey(app, "app_theme_color", "183,28,5")
        // The HTML contains % and #, and the check confirms they reach the WebView unchanged.
        val html = "<p>100% of the text, #1</p>"
        val disclaimer = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("title", "Disclaimer").putExtra("content", html)).setup().get()
        assertEquals("Disclaimer", disclaimer.findViewById<TextView>(R.id.webViewTitle).text.toString())
        assertEquals(html, shadowOf(disclaimer.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        // 183, 28 and 5 are B7, 1C and 05 in hex, giving 0xFFB71C05. A padding zero dropped from
        // the last channel would give a different colour.
        assertEquals(Color.rgb(183, 28, 5), disclaimer.window.statusBarColor)
    }
}
