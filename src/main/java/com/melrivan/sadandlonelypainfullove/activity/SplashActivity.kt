/*
 * Shows a first-run consent screen and, in the background, pulls remote app settings into local
 * storage. The screen leads on to MoreAppsActivity once the user ticks a checkbox. onCreate first
 * jumps ahead if a stored flag says consent was already given, then, when online, enqueues the
 * config request through AppConfigViewModel. A reply whose result is "1" has each config field
 * copied into SharedHelper under a string key. Two clickable spans in the consent text read the
 * stored policy URLs back and open them in WebViewActivity, and ClickHandler.getStarted writes the
 * flag that lets later launches bypass this screen.
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.databinding.ActivitySplashBinding
import com.melrivan.sadandlonelypainfullove.model.AppConfig
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.melrivan.sadandlonelypainfullove.viewmodel.AppConfigViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Holds the last parsed response body; it is assigned only inside onResponse, so it stays null
     * until a request succeeds.
     */
    var appConfig: AppConfig? = null
    private var appConfigViewModel: AppConfigViewModel? = null
    val sharedHelper = SharedHelper()
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Exposes the handler to the layout's data-binding variable, so the layout's click binding
        // can call getStarted.
        binding.splashActivityListener = ClickHandler()

        // This key is written only by getStarted, so after the user has accepted once, every later
        // launch goes straight to MoreAppsActivity.
        if (sharedHelper.getBoolean(this, "splashActivityLoaded")){
            val intent = Intent(this, MoreAppsActivity::class.java)
            startActivity(intent)
            finish()
        }

        // When offline the fetch is skipped, and the stored keys keep whatever an earlier
        // successful fetch saved, or stay unset on a first offline run.
        if (Utility.isOnline(this)) {
            loadAppConfig()
        }

        // The arrow button's enabled state tracks the checkbox: checked gives a white, fully
        // opaque, clickable button with a black arrow, and unchecked gives a black,
        // half-transparent, disabled one with a white arrow.
        binding.privacyPolicyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.imgArrowLayout.setBackgroundColor(resources.getColor(R.color.white))
                binding.imgArrowLayout.alpha = 1.0f
                binding.imgArrowLayout.isEnabled = true
                binding.imgArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            } else {
                binding.imgArrowLayout.setBackgroundColor(resources.getColor(R.color.black))
                binding.imgArrowLayout.alpha = 0.5f
                binding.imgArrowLayout.isEnabled = false
                binding.imgArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            }
        }

        // A SpannableString is needed so clickable spans can be attached to ranges of the resource
        // text.
        val spanString = SpannableString(resources.getString(R.string.terms_of_service_privacy_policy_text))

        val termsOfService: ClickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                // Connectivity is checked at tap time rather than reusing the onCreate check,
                // because the linked page needs the network when it is opened.
                val isInternetAvailable = Utility.isOnline(this@SplashActivity)
                if (isInternetAvailable) {

                    val termsOfPolicy = sharedHelper.getKey(this@SplashActivity, "terms_of_policy")
                    // The page opens only when the stored URL is non-empty; an empty stored value
                    // makes the tap do nothing.
                    if (termsOfPolicy!!.isNotEmpty()) {

                            startActivity(
                                Intent(this@SplashActivity, WebViewActivity::class.java).putExtra(
                                    "title",
                                    getString(R.string.terms_of_service)
                                ).putExtra(
                                    "url", sharedHelper.getKey(
                                        this@SplashActivity,
                                        "terms_of_policy"
                                    )!!
                                )
                            )

                    }
                } else {
                    Toast.makeText(this@SplashActivity, resources.getString(R.string.message_internet_connection), Toast.LENGTH_SHORT).show()
                }
            }
        }

        val privacyPolicy: ClickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                val isInternetAvailable = Utility.isOnline(this@SplashActivity)
                if (isInternetAvailable) {

                    // Mirrors the terms span, but reads the privacy_policy key and uses the
                    // privacy title.
                    val privacyPolicy = sharedHelper.getKey(this@SplashActivity, "privacy_policy")
                    if (privacyPolicy!!.isNotEmpty()) {

                        startActivity(
                            Intent(this@SplashActivity, WebViewActivity::class.java).putExtra(
                                "title",
                                getString(R.string.privacy_policy)
                            ).putExtra(
                                "url", sharedHelper.getKey(
                                    this@SplashActivity,
                                    "privacy_policy"
                                )!!
                            )
                        )

                    }
                } else {
                    Toast.makeText(this@SplashActivity, resources.getString(R.string.message_internet_connection), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The offsets are character indices into the resource string, with the end excluded; for
        // example, 29 to 45 marks 16 characters. If that text or a translation changes length,
        // these must change with it, or the wrong characters become links and an end past the
        // string length makes setSpan throw.
        spanString.setSpan(termsOfService, 29, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // make terms of service clickable
        spanString.setSpan(privacyPolicy, 48, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // make privacy policy clickable

        binding.termsOfServiceText.setText(spanString, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod routes touches on the TextView to the ClickableSpan onClick handlers.
        binding.termsOfServiceText.movementMethod = LinkMovementMethod.getInstance()    // this line is necessary for the clickable span to work

    }
    private fun loadAppConfig() {
        // ViewModelProvider scoped to this activity returns the same AppConfigViewModel instance
        // across configuration changes.
        appConfigViewModel = ViewModelProvider(this).get(AppConfigViewModel::class.java)

        val packageName = resources.getString(R.string.label_package_name)
        // The returned Retrofit Call does nothing until it is enqueued below.
        val appDetailCall = appConfigViewModel!!.fetchAppConfig(packageName);

        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks back on the main thread, so writing to storage here does not block startup.
        appDetailCall!!.enqueue(object : Callback<AppConfig> {
            override fun onResponse(call: Call<AppConfig>, response: Response<AppConfig>) {
                println("Print result " + response.body());
                // isSuccessful covers only HTTP 2xx codes; any other status falls through without
                // storing anything.
                if(response.isSuccessful){
                    appConfig = response.body();
                    println("Print result "+appConfig!!.result);

                    // Values are stored only when the result field equals "1"; any other result
                    // leaves previously stored values untouched.
                    if (appConfig!!.result.contentEquals("1")){
                        // Each key string here must match the key used when the value is read back
                        // through SharedHelper.getKey, as the spans above do for the policy URLs.
                        sharedHelper.putKey(this@SplashActivity, "app_name" , appConfig!!.data.app_name)
                        sharedHelper.putKey(this@SplashActivity,"app_header_image" , appConfig!!.data.app_header_image)
                        sharedHelper.putKey(this@SplashActivity,"app_theme_color" , appConfig!!.data.app_theme_color)
                        sharedHelper.putKey(this@SplashActivity,"app_status_theme_color" , appConfig!!.data.app_status_theme_color)

                        sharedHelper.putKey(this@SplashActivity,"image_app_id" , appConfig!!.data.image_app_id)
                        sharedHelper.putKey(this@SplashActivity,"quote_app_id" , appConfig!!.data.quote_app_id)
                        sharedHelper.putKey(this@SplashActivity,"video_app_id" , appConfig!!.data.video_app_id)

                        sharedHelper.putKey(this@SplashActivity,"ads_google_banner_id_android" , appConfig!!.data.ads_google_banner_id_android)
                        sharedHelper.putKey(this@SplashActivity,"ads_google_interstitial_id_android" , appConfig!!.data.ads_google_interstitial_id_android)
                        sharedHelper.putKey(this@SplashActivity, "ads_google_native_id_android" , appConfig!!.data.ads_google_native_id_android)
                        sharedHelper.putKey(this@SplashActivity,"ads_facebook_banner_id_android" , appConfig!!.data.ads_facebook_banner_id_android)
                        sharedHelper.putKey(this@SplashActivity,"ads_facebook_interstitial_id_android" , appConfig!!.data.ads_facebook_interstitial_id_android)
                        sharedHelper.putKey(this@SplashActivity,"ads_facebook_native_id_android" , appConfig!!.data.ads_facebook_native_id_android)

                        sharedHelper.putKey(this@SplashActivity,"ShareTheApp" , appConfig!!.data.ShareTheApp)

                        sharedHelper.putKey(this@SplashActivity,"copyrights_alart_heading" , appConfig!!.data.copyrights_alart_heading)
                        sharedHelper.putKey(this@SplashActivity,"copyrights_alart_description" , appConfig!!.data.copyrights_alart_description)

                        sharedHelper.putKey(this@SplashActivity,"feedback_email" , appConfig!!.data.feedback_email)
                        // These two keys supply the URLs that the terms and privacy spans in
                        // onCreate open.
                        sharedHelper.putKey(this@SplashActivity,"privacy_policy" , appConfig!!.data.privacy_policy)
                        sharedHelper.putKey(this@SplashActivity,"terms_of_policy" , appConfig!!.data.terms_of_policy)

                        sharedHelper.putKey(this@SplashActivity,"is_image_available" , appConfig!!.data.is_image_available)
                        sharedHelper.putKey(this@SplashActivity,"is_video_available" , appConfig!!.data.is_video_available)
                        sharedHelper.putKey(this@SplashActivity,"is_quote_available" , appConfig!!.data.is_quote_available)

                        sharedHelper.putKey(this@SplashActivity,"ads_Type" , appConfig!!.data.ads_Type)
                    }

                }
            }

            // A transport failure is only logged, so the app continues with whatever settings were
            // stored before.
            override fun onFailure(call: Call<AppConfig>, t: Throwable) {
                println("Print result "+t.message);
            }
        })
    }
    /**
     * Declared inner so it can reach the binding, sharedHelper and the activity's startActivity
     * and finish.
     */
    inner class ClickHandler {
        /**
         * The flag is saved and navigation happens only while the checkbox is ticked. finish
         * removes this screen from the back stack, so pressing back in MoreAppsActivity does not
         * return here.
         */
        fun getStarted() {
            if (binding.privacyPolicyCheckBox.isChecked) {

                sharedHelper.putBoolean(this@SplashActivity, "splashActivityLoaded", true)

                val intent = Intent(this@SplashActivity, MoreAppsActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // Shown when the user tries to continue without ticking the consent checkbox.
                Toast.makeText(this@SplashActivity, "Please check our Terms of Service and Privacy Policy", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
