/*
 * Shared static helpers for the app: a network check, data-binding image loaders backed by Glide,
 * mail and share intents, RGB-to-hex formatting, device identifiers, and Google Mobile Ads
 * interstitial and native ad loading. The ad methods read the `live` flag and keys from the shared
 * SharedHelper to choose an ad unit id before loading. In refreshAd the loader callback stores the
 * newest native ad in currentUnifiedNativeAd and destroys the previous one. It then passes the new
 * ad to populateUnifiedNativeAdView, which fills the share screen's binding. The share helpers
 * either open ShareFragment with an arguments bundle or start send or view intents directly.
 */
package com.melrivan.sadandlonelypainfullove.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import com.melrivan.sadandlonelypainfullove.BuildConfig
import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.databinding.FragmentShareBinding
import com.melrivan.sadandlonelypainfullove.fragment.ShareFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

/**
 * Holds no instance state; every helper sits in the companion object, so callers use
 * Utility.method() without creating an instance.
 */
class Utility {
    companion object {
        /**
         * One SharedHelper instance is reused by the ad methods to read the ads type and ad unit
         * ids stored by key.
         */
        val sharedHelper : SharedHelper = SharedHelper()

        /**
         * Returns true when the Wi-Fi network info or the mobile network info reports connected;
         * any exception in the lookup is printed and turns into false.
         */
        fun isOnline(context: Context): Boolean {
            return try {
                val cm = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                val mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                // The Wi-Fi check runs first and short-circuits, so the mobile info is read only
                // when Wi-Fi is not connected; a null info throws at the !! and lands in the
                // catch, giving false.
                if (netInfo!!.isConnected || mobile!!.isConnected) {
                    true
                } else {
                    false
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Data-binding adapter for the "videos" attribute: it is the only loader here that shows a
         * placeholder drawable while the image loads or when the URL is null.
         */
        @BindingAdapter("bind:videos")
        @JvmStatic
        fun loadVideos(imageView: AppCompatImageView?, imageUrl: String?) {
            // A null view throws here, since the adapter has nothing to load into.
            val context = imageView!!.context
            // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk, so
            // rebinding the same URL in a list can skip the network.
            Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.video_categories_placeholder)
                .into(imageView)
        }

        /**
         * Same loading path as loadVideos but without a placeholder, so the view keeps whatever it
         * showed until the image arrives.
         */
        @BindingAdapter("bind:image")
        @JvmStatic
        fun loadImages(imageView: AppCompatImageView?, imageUrl: String?) {
            val context = imageView!!.context
            Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        /**
         * Identical to loadImages; it is kept as a separate binding attribute for the more-apps
         * layout.
         */
        @BindingAdapter("bind:moreAppsImage")
        @JvmStatic
        fun loadMoreAppsImages(imageView: AppCompatImageView?, imageUrl: String?) {
            val context = imageView!!.context
            Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        /**
         * Identical to loadImages; it is bound through its own attribute for the navigation header
         * image.
         */
        @BindingAdapter("bind:navHeaderImage")
        @JvmStatic
        fun loadNavHeaderImages(imageView: AppCompatImageView?, imageUrl: String?) {
            val context = imageView!!.context
            Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }


        /**
         * Returns the text after the last slash, for example "media/clips/a.mp4" gives "a.mp4";
         * with no slash lastIndexOf is -1, so the whole path is returned.
         */
        fun getFilename(path: String): String {
            return path.substring(path.lastIndexOf("/") + 1)
        }

        /**
         * Builds a mailto URI whose subject and body depend on status and opens it with
         * ACTION_VIEW; if no activity can handle it, the exception is caught and a toast is shown
         * instead.
         */
        fun initShareIntent(context: Context, status: String) {
            try {
                val shareIntent = Intent(Intent.ACTION_VIEW)
                shareIntent.type = "text/plain"
                val data: Uri
                // "Report" sends the app name and version as the subject, and getHelpContent as
                // the body.
                if (status == "Report") {
                    data =
                            Uri.parse(
                                "mailto:?subject=" + context.resources.getString(R.string.app_name) + " v" + BuildConfig.VERSION_NAME + "&body=" +
                                        "\n\n" + Utility.getHelpContent(context) + "&to=" + "feedback@app.example"
                            )
                } else if (status == "Feedback") {
                    // "Feedback" builds its own body with CRLF line breaks: device id, SDK int,
                    // app version, the configuration locale's country and a fixed device type.
                    data =
                            Uri.parse(
                                "mailto:?subject=" + "Feedback " + context.resources.getString(R.string.app_name) + " v" + BuildConfig.VERSION_NAME + "&body=\r\n\r\n" + "\r\n" + "Please do not delete the account details below\r\n" + "Device:" + " " + Settings.Secure.getString(
                                    context.contentResolver,
                                    Settings.Secure.ANDROID_ID
                                ) + "\r\n" + "OS Version:" + " " + Build.VERSION.SDK_INT + "\r\n" + "App Version:" + " " + BuildConfig.VERSION_NAME
                                        + "\r\n" + "Country: " + context.resources.configuration.locale.displayCountry + "\r\n" + "Device Type: " + "Android" + "&to=" + "feedback@app.example"
                            )
                } else {
                    // Any other status puts the feedback message resource ahead of getHelpContent
                    // in the body.
                    data = Uri.parse(
                        "mailto:?subject=" + context.resources.getString(R.string.app_name) + " v" + BuildConfig.VERSION_NAME + "&body=" + context.resources.getString(
                            R.string.msg_feedback
                        ) + "\n\n" + Utility.getHelpContent(context) + "&to=" + "feedback@app.example"
                    )
                }
                shareIntent.data = data
                // Starting an intent with no matching handler throws, which is the case the catch
                // below reports to the user.
                context.startActivity(shareIntent)
            } catch (e: Exception) {
                Toast.makeText(context, "No E-mail clients found", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

        /**
         * Opens ShareFragment as a dialog and passes every argument through a Bundle under the
         * keys the fragment reads.
         */
        fun shareFile(isVideo : Boolean ,file: File?, fragmentManager: FragmentManager?, shareType : Int, quoteTitle : String? , quoteDescription : String?) {
            // The static flag on ShareFragment stops a second dialog from opening while one is
            // already on screen.
            if (!ShareFragment.isShareScreenShowing) {
                try {
                    val shareDialogFragment = ShareFragment()
                    val bundle = Bundle()
                    // The File goes in as Serializable; a null file is stored as null and left for
                    // the fragment to handle.
                    bundle.putSerializable("file", file)
                    bundle.putBoolean("isVideo", isVideo)
                    bundle.putInt("shareType", shareType)
                    bundle.putString("quoteTitle", quoteTitle)
                    bundle.putString("quoteDescription", quoteDescription)
                    shareDialogFragment.arguments = bundle
                    // A null fragmentManager throws at the !! here, and that exception is not the
                    // IllegalStateException caught below.
                    shareDialogFragment.show(
                        fragmentManager!!,
                        "ShareDialogFragment"
                    )
                } catch (e: IllegalStateException) {
                    // When show throws IllegalStateException, the error is only printed and no
                    // dialog is shown.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Joins three two-digit uppercase hex parts, for example toHex(255, 10, 0) gives
         * "#FF0A00".
         */
        fun toHex(r: Int, g: Int, b: Int): String {
            return "#" + toHexValue(r) + toHexValue(g) + toHexValue(b)
        }

        private fun toHexValue(number: Int): String {
            // Masking with 0xff keeps only the low byte, so 256 becomes "0" and -1 becomes "ff"
            // before padding and uppercasing.
            var builder = StringBuilder(
                Integer.toHexString(number and 0xff)
            )
            // Left-pads single digits, so 10 goes from "a" to "0a" and then to "0A".
            while (builder.length < 2) {
                builder.insert(0, "0")
            }
            return builder.toString().toUpperCase()
        }

        /**
         * Shares plain text through the system chooser, so the user picks the target app each
         * time.
         */
        fun shareTextContent(activity: Activity, text: String?) {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(sendIntent, "Share Using"))
        }

        /**
         * Sends a video file as an mp4 stream together with a share message, aimed at the single
         * package set on the intent instead of a chooser.
         */
        fun whatsAppVideoShare(activity: Context, file: File?) {
            Log.d("TAG", "Share Link = $file")
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "video/mp4"
            shareIntent.setPackage("com.whatsapp")
            // The read grant lets the receiving app open the content URI that
            // ShareFragment.fromFile builds for the file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(
                Intent.EXTRA_STREAM, ShareFragment.fromFile(
                    activity,
                    file,
                    shareIntent
                )
            )
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                activity.resources.getString(R.string.msg_share_content) + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
            )
            // No chooser is used, so if the target package is not installed startActivity throws,
            // and nothing here catches it.
            activity.startActivity(shareIntent)
        }


        /**
         * Turns the secure Android id into a name-based UUID string, so the same id always maps to
         * the same UUID.
         */
        fun getDeviceId(context: Context): String {
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // nameUUIDFromBytes hashes the UTF-8 bytes, which gives a fixed-format id whatever the
            // length of the source string.
            return UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8"))).toString()
        }

        /**
         * Builds the account block used in the mail bodies of initShareIntent; it uses
         * Build.VERSION.RELEASE and Locale.getDefault(), while the "Feedback" branch uses the SDK
         * int and the configuration locale.
         */
        fun getHelpContent(context: Context?): String {
            return ("Please do not delete the account details below" +
                    "\n\n Device : " + Settings.Secure.getString(
                context!!.contentResolver,
                Settings.Secure.ANDROID_ID
            ) +
                    "\n\n OS Version : " + Build.VERSION.RELEASE +
                    "\n\n APP Version : " + BuildConfig.VERSION_NAME +
                    "\n\n Country : " + Locale.getDefault().country +
                    "\n\n Language : " + Locale.getDefault().displayLanguage +
                    "\n\n Device Type : Android")
        }


        /**
         * Holds the last native ad delivered to refreshAd, so the next delivery can destroy it
         * before replacing it.
         */
        var currentUnifiedNativeAd: UnifiedNativeAd? = null

        /*FOR ADDS */
        var live = false

        /**
         * Short toast; the context parameter is named activity but any Context is accepted.
         */
        fun showToast(activity: Context?, message: String?) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Picks an interstitial unit id, loads the ad and shows it once loaded if the device is
         * still online.
         */
        fun showInterstitialAd(context: Context) {
            MobileAds.initialize(context, context.getString(R.string.admob_demo_app_id))

            val ad = PublisherInterstitialAd(context)


            // When live is false, the non-live resource id is always used, whatever settings are
            // stored.
            if (live) {
                if (sharedHelper.getKey(context, "ads_Type") != "0") {
                    // A stored id counts only when it is non-empty and not the literal text
                    // "null"; otherwise the live id from resources is used.
                    if (!sharedHelper.getKey(
                            context,
                            "ads_google_interstitial_id_android"
                        ).isNullOrEmpty() && sharedHelper.getKey(
                            context,
                            "ads_google_interstitial_id_android"
                        ) != "" && sharedHelper.getKey(
                            context,
                            "ads_google_interstitial_id_android"
                        ) != "null"
                    ) {
                        ad.adUnitId =
                            sharedHelper.getKey(
                                context,
                                "ads_google_interstitial_id_android"
                            )
                    } else {
                        ad.adUnitId = context.resources.getString(R.string.Interstitial_ads_live_id)

                    }
                } else {
                    // Ads type "0" turns the ads off: no unit id, so nothing is loaded.
                    return
                }

            } else {
                ad.adUnitId = context.resources.getString(R.string.Interstitial_ads_id)
            }

            // The request is made before the listener is attached, and the listener is what shows
            // the ad on load.
            ad.loadAd(PublisherAdRequest.Builder().build())
            ad.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Both checks run inside the load callback, so a loaded ad is still skipped if
                    // connectivity dropped during loading.
                    if (ad.isLoaded) {
                        if (Utility.isOnline(context)) {
                            ad.show()
                        }
                    }
                }
            }
        }

        /**
         * Loads one native ad and renders it into the share screen binding; unit id selection
         * follows the same live and ads-type rules as showInterstitialAd.
         */
        fun refreshAd(fragmentShareBinding: FragmentShareBinding?, context: Context) {

            var builder: AdLoader.Builder? = null

            MobileAds.initialize(context) {}

            if (live) {
                if (sharedHelper.getKey(context, "ads_Type") != "0") {
                    if (!sharedHelper.getKey(
                            context,
                            "ads_google_native_id_android"
                        ).isNullOrEmpty() && sharedHelper.getKey(
                            context,
                            "ads_google_native_id_android"
                        ) != "" && sharedHelper.getKey(
                            context,
                            "ads_google_native_id_android"
                        ) != "null"
                    ) {
                        builder = AdLoader.Builder(
                            context,
                            sharedHelper.getKey(context, "ads_google_native_id_android")
                        )
                    } else {
                        builder = AdLoader.Builder(
                            context,
                            context.resources.getString(R.string.native_add_live_id)
                        )
                    }
                } else {
                    // As for the interstitial, ads type "0" loads no native ad.
                    return
                }
            } else {
                builder =
                        AdLoader.Builder(context, context.resources.getString(R.string.native_add_id))
            }

            // Runs for each delivered ad: the previous ad is destroyed to release its resources,
            // and the new one is stored and rendered.
            builder!!.forUnifiedNativeAd { unifiedNativeAd ->

                if (currentUnifiedNativeAd != null) {
                    currentUnifiedNativeAd!!.destroy()
                }
                currentUnifiedNativeAd = unifiedNativeAd
                val adView = fragmentShareBinding?.adView
                // A null binding makes adView null and throws at the !! inside this callback.
                populateUnifiedNativeAdView(unifiedNativeAd, adView!!, fragmentShareBinding)
            }

            val videoOptions =
                VideoOptions.Builder().build()

            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            builder.withNativeAdOptions(adOptions)

            // Load failures are handled by an empty callback, so on failure the ad frame keeps
            // whatever visibility it had before.
            val adLoader = builder.withAdListener(object : AdListener() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            }).build()

            adLoader.loadAd(AdRequest.Builder().build())
        }

        /**
         * Registers each binding view as an asset view first, then fills them; setNativeAd comes
         * last so the SDK sees the complete view set.
         */
        private fun populateUnifiedNativeAdView(
            nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView, binding: FragmentShareBinding?
        ) {
            // The frame is shown only once an ad has arrived, so the share screen keeps it hidden
            // until a successful load.
            binding!!.adFrame.visibility = View.VISIBLE
            adView.mediaView = binding.adMedia
            adView.headlineView = binding.adHeadline
            adView.bodyView = binding.adBody
            adView.callToActionView = binding.adCallToAction
            adView.iconView = binding.adAppIcon
            adView.priceView = binding.adPrice
            adView.starRatingView = binding.adStars
            adView.storeView = binding.adStore
            adView.advertiserView = binding.adAdvertiser


            (adView.headlineView as TextView).text = nativeAd.headline
            adView.mediaView.setMediaContent(nativeAd.mediaContent)

            // Missing optional assets are made INVISIBLE, which keeps their space so the layout
            // does not shift.
            if (nativeAd.body == null) {
                adView.bodyView.visibility = View.INVISIBLE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
                adView.callToActionView = binding.adCallToAction
            }

            if (nativeAd.icon == null) {
                // The icon alone uses GONE, so a missing icon gives up its space in the layout.
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon.drawable
                )
                adView.iconView.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }

            if (nativeAd.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }

            // Binding the ad after its views are assigned is what links clicks and impressions to
            // those views.
            adView.setNativeAd(nativeAd)

            // A video lifecycle callback is attached only when the media content has video.
            val vc = nativeAd.videoController
            if (vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                }
            }

        }

        /**
         * Same UUID derivation as getDeviceId, but it takes a nullable context and has a nullable
         * return type.
         */
        fun GetDevice_UDID(context: Context?): String? {
            val androidId =
                Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
            return UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8"))).toString()
        }
    }

}
