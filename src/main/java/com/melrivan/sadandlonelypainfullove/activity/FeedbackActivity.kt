/*
 * Shows a feedback web page inside a WebView and lets that page upload one image from the device.
 * onCreate binds the layout and then calls initialize, which enables JavaScript, keeps clicked
 * links inside the same WebView and hides the progress bar when a page finishes. When the device
 * is online, initialize also loads the feedback page with device, app, OS and screen details in
 * the query string. When the page asks for a file, the WebChromeClient stores the chooser callback
 * and starts an image picker. onActivityResult answers that callback with the picked URI or null
 * and then clears it.
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.databinding.ActivityFeedbackBinding
import com.melrivan.sadandlonelypainfullove.utils.Debug
import com.melrivan.sadandlonelypainfullove.utils.Utility

class FeedbackActivity : AppCompatActivity() {
    /**
     * Set once in onCreate; every later step reaches the views through it with safe calls or !!.
     */
    private var binding: ActivityFeedbackBinding? = null
    val debug = Debug()
    /**
     * Pending answer for the page's file input, set in onShowFileChooser and cleared after
     * onActivityResult answers it; null means no request is waiting.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    var themeColor: String? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes it the content view, so the binding exists before
        // initialize uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        initialize()
    }
    
    fun initialize() {
        
        binding?.webView?.settings?.javaScriptEnabled = true
        
        // Gives the layout a handler whose onBackPressed closes the activity.
        binding?.listener = ClickHandler()
        
        var country = ""
        country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].country
        }
        else {
            resources.configuration.locale.country
        }
        val version = Build.VERSION.RELEASE
        binding?.edit?.requestFocus()
        binding?.edit?.isFocusable = true
        binding?.webView?.webViewClient = WebViewClient()
        WebView.setWebContentsDebuggingEnabled(false)
        
        
        // Replaces the plain client set just above, so only these overrides take effect.
        binding?.webView?.webViewClient = object : WebViewClient() {
            // Loads every clicked link in this WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.i("TAG", "Processing webview url click...")
                view.loadUrl(url)
                return true // then it is not handled by default action
            }
            
            override fun onPageFinished(view: WebView, url: String) {
                Log.i("TAG", "Finished loading URL: $url")
                // Throws if the binding is null, since !! is applied to the progress bar.
                binding?.progressBar1!!.visibility = View.GONE
                
            }
        }
        // When the device is offline, no page is loaded and the WebView stays empty.
        if (Utility.isOnline(this@FeedbackActivity)) {
            // The query string carries the device id, version code, OS release, app and package
            // names, a fixed language of en, a country code, the theme color and the screen width
            // and height.
            binding?.webView?.loadUrl(
                "https://feedback-host.example/feedback/API/addUserFeedbackData_new/index.php?&device_id=" + debug.getDeviceUDID(
                    this@FeedbackActivity
                ) + "&device_type=android&app_version=" + debug.getVersionCode(
                    this@FeedbackActivity
                ) + "&os_version=" + version + "&app_name=" + resources.getString(R.string.app_name) + "&package_name=" + resources.getString(
                    R.string.label_package_name
                ) + "&app_type=smart&language=" + "en" + "&country_code=" + debug.getCountryCodeValue(
                    this@FeedbackActivity
                ) + "&theme_color=" + themeColor + "&width=" + debug.getScreenWidth() + "&height=" + debug.getScreenHeight()
            )
        }
        binding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean {
                // Keep the callback until the picked image comes back in onActivityResult
                mFilePathCallback = filePathCallback
                // Asks for any openable content of image type; the request code is matched again
                // in onActivityResult.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), debug.KEY_UPLOAD_IMAGE)
                // Returning true tells the WebView that this code will answer the callback.
                return true
            }
        }
    }
    
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
    
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code go straight to super.
        if (requestCode == debug.KEY_UPLOAD_IMAGE) {
            Log.i("TAG", "Processing webview url click...$resultCode")
            // A null intent comes back when the picker is dismissed, and the page then receives
            // null.
            if (data != null) {
                if (mFilePathCallback == null) {
                    return
                }
                // Only the single data URI is read, so at most one file reaches the page; a result
                // without one delivers null, as a cancel does.
                val uris = data.data?.let { arrayOf(it) }
                mFilePathCallback!!.onReceiveValue(uris)
                // Clearing the callback keeps a later result with the same request code from
                // answering a request that was already answered.
                mFilePathCallback = null
            }
            else {
                if (mFilePathCallback == null) {
                    return
                }
                mFilePathCallback!!.onReceiveValue(null)
                mFilePathCallback = null
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    
    /**
     * Bound to the layout as listener, so a view in the layout can close the screen.
     */
    inner class ClickHandler {
        fun onBackPressed() {
            finish()
        }
    }
    
}
