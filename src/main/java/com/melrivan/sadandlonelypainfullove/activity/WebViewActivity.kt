/*
 * Shows a web page under a themed toolbar. onCreate binds the layout, attaches a ClickHandler for
 * the back button, enables images and JavaScript, and sets the title from the "title" extra. It
 * loads raw HTML from "content" when that extra is present, otherwise the "url" extra. It then
 * tints the status bar and toolbar from the stored "app_theme_color".
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.databinding.ActivityWebViewBinding
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility

class WebViewActivity : AppCompatActivity() {
    private var binding: ActivityWebViewBinding? = null
    val sharedHelper = SharedHelper()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first because every later step reaches views through binding with !!.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        binding?.webViewActivityListener = ClickHandler()
        binding!!.webView.settings.loadsImagesAutomatically = true
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webViewTitle.text = intent.getStringExtra("title")

        // With both extras, content wins and url is ignored; with neither, the url branch's !!
        // throws.
        if (intent.hasExtra("content")) {
            // The string is the page body rather than a location, taken as is (not URL-encoded),
            // with UTF-8 as its declared encoding.
            binding!!.webView.loadDataWithBaseURL(null, intent.getStringExtra("content")!!, "text/html", "UTF-8", null)
        } else {
            binding!!.webView.loadUrl( intent.getStringExtra( "url" )!! )
        }

        // The theme color is stored as "r,g,b"
        window.statusBarColor = Color.parseColor(
            Utility.toHex(sharedHelper.getKey( this, "app_theme_color" )!!.split( "," )[0].toInt(),
                sharedHelper.getKey( this, "app_theme_color" )!!.split( "," )[1].toInt(),
                sharedHelper.getKey( this, "app_theme_color" )!!.split( "," )[2].toInt()))

        // Parsed like the status bar color: "255,0,0" gives 255, 0 and 0 for Utility.toHex; a
        // missing key or fewer than three integer parts throws here.
        binding!!.webViewToolBarLayout.setBackgroundColor(
            Color.parseColor(
                Utility.toHex(sharedHelper.getKey( this, "app_theme_color" )!!.split( "," )[0].toInt(),
                    sharedHelper.getKey( this, "app_theme_color" )!!.split( "," )[1].toInt(),
                    sharedHelper.getKey( this, "app_theme_color" )!!.split( "," )[2].toInt()))
        )
    }

    /**
     * The layout calls onBackClicked, which only closes this activity.
     */
    inner class ClickHandler {
        fun onBackClicked() {
            finish()
        }
    }
}
