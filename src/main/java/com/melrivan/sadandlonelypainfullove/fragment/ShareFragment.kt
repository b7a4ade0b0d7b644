/*
 * Shows a bottom sheet of share targets (system chooser, email, SMS, clipboard, WhatsApp rows and
 * Facebook rows) and sends one piece of content through whichever row the user taps. The
 * fragment's arguments drive every branch: "shareType" 1 sends the Serializable "file" as an image
 * or video per "isVideo", 2 sends stored app-share text, 3 sends "quoteTitle" with a fixed quote
 * message, and any other value sends "quoteTitle" with "quoteDescription" cut to 200 characters or
 * a fallback text. onCreate prepares the Facebook SDK dialog, onViewCreated shows rows by
 * installed package and routes clicks to onClick, and fromFile turns the file into a Uri another
 * app can read. The companion flag isShareScreenShowing is true from onCreate until onDismiss.
 */
package com.melrivan.sadandlonelypainfullove.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider

import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.databinding.FragmentShareBinding
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.File

/**
 * Implements View.OnClickListener itself, so the ten views wired in onViewCreated all land in one
 * onClick that dispatches on view id.
 */
class ShareFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * getKey(requireActivity(), "ShareTheApp") supplies the app-share text used by most branches;
     * every use force-unwraps it with !!, so a null result throws NullPointerException from the
     * click handler.
     */
    val sharedHelper: SharedHelper = SharedHelper()
    /**
     * Built in onCreate against the host activity; the Facebook rows call it through ?., so a null
     * dialog makes those rows do nothing after dismissing.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Created in onCreate and passed to shareDialog.registerCallback, which ties dialog results to
     * the callback property below.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Null until onCreateView runs; every access in onViewCreated uses ?., so a missing binding
     * leaves rows at their layout defaults instead of throwing.
     */
    private var binding: FragmentShareBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lives on the companion object, so it is one value for the whole process rather than per
        // sheet; onDismiss sets it back to false.
        isShareScreenShowing = true

        // The SDK is initialised with the application context before ShareDialog is built; the
        // order initialise, create CallbackManager, create dialog, register callback is what lets
        // the dialog report into callback.
        FacebookSdk.sdkInitialize(requireActivity().applicationContext)
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(activity)
        // callback is a property initialiser, so it already holds its object when onCreate runs
        // even though it is declared below this method.
        shareDialog!!.registerCallback(callbackManager, callback)
    }

    /**
     * Assigned during construction as an anonymous FacebookCallback; its three handlers receive
     * the outcome of every shareDialog.show call in onClick.
     */
    private val callback: FacebookCallback<Sharer.Result> = object : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {
        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
        }
    }
    /**
     * Inflates with attachToRoot false because the bottom sheet attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentShareBinding.inflate(inflater, container, false)
        // binding was just assigned, so this returns the inflated root, not null.
        return binding?.root
    }


    /**
     * Sets row visibility from installed packages first, then attaches listeners and starts the
     * ad, all after the view exists so binding is populated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the Facebook Lite row depends on this package check; the row is GONE whenever
        // getPackageInfo throws for the name.
        val facebookLite = "com.facebook.lite"
        val isFacebookLiteInstalled = appInstalledOrNot(facebookLite)
        if (isFacebookLiteInstalled) {
            binding?.linearFacebookLite?.visibility = View.VISIBLE
        } else {
            binding?.linearFacebookLite?.visibility = View.GONE
        }

        // Either result hides linearFacebookStory, so only linearFacebook follows this check.
        val facebook = "com.facebook.katana"
        val isFbInstalled = appInstalledOrNot(facebook)
        if (isFbInstalled) {
            binding?.linearFacebook?.visibility = View.VISIBLE
            binding?.linearFacebookStory?.visibility = View.GONE
        } else {
            binding?.linearFacebook?.visibility = View.GONE
            binding?.linearFacebookStory?.visibility = View.GONE
        }

        // Both WhatsApp rows share one check, so they are shown or hidden together.
        val whatsapp = "com.whatsapp"
        val isWhatsAppInstalled = appInstalledOrNot(whatsapp)
        if (isWhatsAppInstalled) {
            binding?.linearWhatsApp?.visibility = View.VISIBLE
            binding?.linearWhatsAppStatus?.visibility = View.VISIBLE
        } else {
            binding?.linearWhatsApp?.visibility = View.GONE
            binding?.linearWhatsAppStatus?.visibility = View.GONE
        }
        // Listeners are set on every row regardless of visibility; a GONE view cannot be tapped,
        // so hidden rows never reach onClick.
        binding?.linearFacebookStory?.setOnClickListener(this)
        binding?.linearWhatsAppStatus?.setOnClickListener(this)
        binding?.linearWhatsApp?.setOnClickListener(this)
        binding?.linearFacebook?.setOnClickListener(this)
        binding?.linearCopyLink?.setOnClickListener(this)
        binding?.linearSMS?.setOnClickListener(this)
        binding?.linearMail?.setOnClickListener(this)
        binding?.linearMore?.setOnClickListener(this)
        binding?.linearFacebookLite?.setOnClickListener(this)
        binding?.btnCancel?.setOnClickListener(this)
        // Tints the copy-link icon white at runtime instead of in the layout.
        binding?.imgCopyLink?.setColorFilter(Color.WHITE)


        // The ad call is made only when Utility.isOnline returns true for the activity, and it
        // receives the whole binding.
        if (Utility.isOnline(requireActivity())) {
            Utility.refreshAd(binding, requireActivity())
        }
    }
    /**
     * A null view or an id not listed falls through with no effect. Every branch first calls
     * dialog!!.dismiss(); that removal is committed as a fragment transaction, so
     * requireActivity() and requireArguments() still work for the rest of the call. A missing
     * "shareType" reads as 0 from getInt and takes each row's final else branch.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {

                // Hands the content to the system chooser, so any installed app that accepts the
                // MIME type can receive it.
                R.id.linearMore -> {
                    dialog!!.dismiss()
                    // Type 1 attaches the file; every other type sends text only.
                    if (requireArguments().getInt("shareType") == 1) {
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        // A missing "isVideo" reads as false, giving "image/jpg".
                        emailIntent.type = (if (requireArguments().getBoolean("isVideo")) "video/mp4" else "image/jpg")

                        // fromFile adds the read-grant flag to emailIntent and returns the Uri; a
                        // missing "file" is null here and, on API 24 and up, fromFile's file!!
                        // throws.
                        emailIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            fromFile(
                                activity,
                                requireArguments().getSerializable("file") as File?, emailIntent
                            )
                        )

                        // Text is the app-share text, a blank line, then the store listing URL,
                        // the same layout every text branch in this method ends with.
                        emailIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        // createChooser carries FLAG_GRANT_READ_URI_PERMISSION and the stream over
                        // to the chooser intent, so whichever target is picked can read the file.
                        requireActivity().startActivity(
                            Intent.createChooser(
                                emailIntent,
                                "Share using"
                            )
                        )
                    } else {
                        // Covers types 2, 3 and any other value, with the body chosen by the when
                        // below.
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.type = "text/plain"
                        // The same text the other rows send for each type; a missing "quoteTitle"
                        // is concatenated as the text "null", since Kotlin's string + renders null
                        // that way.
                        val description = arguments?.getString("quoteDescription")
                        // For the final case the description is cut to its first 200 characters
                        // plus ten dots, so a 250-character description becomes 210 characters,
                        // while one of exactly 200 is sent whole; an empty or missing description
                        // uses the app-share text instead.
                        emailIntent.putExtra(
                            Intent.EXTRA_TEXT, when (requireArguments().getInt("shareType")) {
                                // Type 2 sends only the app-share text before the link, with no
                                // title.
                                2 -> sharedHelper.getKey(requireActivity(), "ShareTheApp")!!
                                3 -> arguments?.getString("quoteTitle") + "\n\n" +
                                        requireActivity().resources.getString(R.string.msg_share_content_quote)
                                else -> arguments?.getString("quoteTitle") + "\n\n" +
                                        if (description.isNullOrEmpty()) sharedHelper.getKey(requireActivity(), "ShareTheApp")!!
                                        else if (description.length > 200) description.substring(0, 200) + ".........."
                                        else description
                            } + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        requireActivity().startActivity(
                            Intent.createChooser(
                                emailIntent,
                                "Share using"
                            )
                        )
                    }
                }
                // Everything in this row sits in one try, so any exception (no activity for the
                // intent, a package lookup failure, a FileProvider error, a null app-share text)
                // shows the same "No E-mail clients found" toast.
                R.id.linearMail -> {
                    dialog!!.dismiss()
                    try {
                        if (requireArguments().getInt("shareType") == 1) {
                            // Looked up only for versionName in the subject; an app_name of
                            // "Quotes" with versionName "2.1" gives the subject "Quotes v2.1".
                            val pInfo = requireActivity().packageManager.getPackageInfo(
                                requireActivity().packageName,
                                0
                            )
                            val emailIntent: Intent
                            // API 30 and up uses ACTION_SEND; lower levels use ACTION_SENDTO with
                            // the mailto: data set below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                emailIntent = Intent(Intent.ACTION_SEND)
                            } else {
                                emailIntent = Intent(Intent.ACTION_SENDTO)
                            }
                            emailIntent.type = (if (requireArguments().getBoolean("isVideo")) "video/mp4" else "image/jpg")
                            // mailto: with no address leaves the recipient for the user to fill
                            // in.
                            emailIntent.data = Uri.parse("mailto:")
                            emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name) + " v" + pInfo.versionName
                            )
                            // The authority string must match the app's FileProvider authority,
                            // the same one fromFile uses; a mismatch or a file outside the
                            // provider's paths makes getUriForFile throw IllegalArgumentException,
                            // which ends in the toast below.
                            val imgUri = FileProvider.getUriForFile(
                                requireActivity(),
                                "com.melrivan.sadandlonelypainfullove",
                                (requireArguments().getSerializable("file") as File?)!!
                            )
                            // On API 30 and up the content URI is also the data, and its type is
                            // looked up from the content resolver. The chooser therefore sees the
                            // attachment's real type rather than mailto:.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                emailIntent.setDataAndType(imgUri, requireActivity().contentResolver.getType(imgUri))
                            }
                            // The content URI is the stream at every level: a file: URI leaving the
                            // app throws from API 24.
                            emailIntent.putExtra(Intent.EXTRA_STREAM, imgUri)

                            emailIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                            // Lets the receiving mail app open the content Uri; createChooser
                            // passes the grant on to the chosen target.
                            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            requireActivity().startActivity(Intent.createChooser(emailIntent, "Send email..."))
                        } else if (requireArguments().getInt("shareType") == 2) {
                            // Type 2 mails the app-share text and link with the same versioned
                            // subject as type 1.
                            val pInfo = requireActivity().packageManager.getPackageInfo(
                                requireActivity().packageName,
                                0
                            )
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            emailIntent.type = "text/plain"
                            emailIntent.data = Uri.parse("mailto:") // only email apps should handle this
                            emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name) + " v" + pInfo.versionName
                            )
                            emailIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                            requireActivity().startActivity(
                                Intent.createChooser(
                                    emailIntent,
                                    "Send email..."
                                )
                            )
                        } else if (requireArguments().getInt("shareType") == 3) {
                            // Type 3 mails the quote title, the msg_share_content_quote string and
                            // the link; a missing "quoteTitle" appears as the text "null".
                            val pInfo = requireActivity().packageManager.getPackageInfo(
                                requireActivity().packageName,
                                0
                            )
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            emailIntent.type = "text/plain"
                            emailIntent.data = Uri.parse("mailto:") // only email apps should handle this
                            emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name) + " v" + pInfo.versionName
                            )
                            emailIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                arguments?.getString("quoteTitle") + "\n\n" +
                                        requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" +
                                        "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                            requireActivity().startActivity(
                                Intent.createChooser(
                                    emailIntent,
                                    "Send email..."
                                )
                            )
                        } else {
                            // Any other type mails the title with the truncated description, or
                            // with the app-share text when the description is empty.
                            val pInfo = requireActivity().packageManager.getPackageInfo(
                                requireActivity().packageName,
                                0
                            )
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            emailIntent.type = "text/plain"
                            emailIntent.data = Uri.parse("mailto:") // only email apps should handle this
                            emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name) + " v" + pInfo.versionName
                            )
                            // isNullOrEmpty treats a missing key and an empty string alike, so
                            // both take the app-share text.
                            if (arguments?.getString("quoteDescription").isNullOrEmpty()) {
                                emailIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    arguments?.getString("quoteTitle") + "\n\n" +
                                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" +
                                            "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                                )
                            } else {
                                val description: String
                                // Safe to force-unwrap here because the null and empty cases took
                                // the branch above; the cut is 200 characters plus ten dots, as in
                                // the chooser row.
                                description = if (arguments?.getString("quoteDescription")!!.length > 200) {
                                    arguments?.getString("quoteDescription")!!
                                        .substring(0, 200) + ".........."
                                } else {
                                    arguments?.getString("quoteDescription")!!
                                }
                                emailIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    arguments?.getString("quoteTitle") + "\n\n" +
                                            description + "\n\n" +
                                            "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                                )
                            }
                            requireActivity().startActivity(
                                Intent.createChooser(
                                    emailIntent,
                                    "Send email..."
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // The message is the same for every caught exception, even when the
                        // failure is not about mail apps.
                        Toast.makeText(activity, "No E-mail clients found", Toast.LENGTH_LONG)
                            .show()
                        e.printStackTrace()
                    }
                }
                // Opens a messaging app on an smsto: Uri with no number; the body goes in the
                // "sms_body" extra. No chooser and no try are used, so a device with no handler
                // throws ActivityNotFoundException here.
                R.id.linearSMS -> {
                    dialog!!.dismiss()
                    // Type 1 does not attach the file; SMS sends the app-share text and link, the
                    // same as type 2.
                    if (requireArguments().getInt("shareType") == 1) {
                        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                        smsIntent.putExtra(
                            "sms_body",
                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        requireActivity().startActivity(smsIntent)
                    } else if (requireArguments().getInt("shareType") == 2) {
                        val sendIntent =
                            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                        sendIntent.putExtra(
                            "sms_body", sharedHelper.getKey(requireActivity(),
                                "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        requireActivity().startActivity(sendIntent)


                    } else if (requireArguments().getInt("shareType") == 3) {
                        // Type 3 sends the quote title with msg_share_content_quote and the link.
                        val sendIntent =
                            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                        sendIntent.putExtra(
                            "sms_body", arguments?.getString("quoteTitle") + "\n\n" +
                                    requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" +
                                    "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove")
                        requireActivity().startActivity(sendIntent)
                    } else {
                        // Any other type uses the title with the truncated description, or with
                        // the app-share text when the description is empty.
                        val sendIntent =
                            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                        if (arguments?.getString("quoteDescription").isNullOrEmpty()) {
                            sendIntent.putExtra(
                                "sms_body", arguments?.getString("quoteTitle") + "\n\n" +
                                        sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" +
                                        "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove")
                        } else {
                            val description: String
                            // Same 200-character cut as the other rows; the !! cannot fail because
                            // the empty case went to the branch above.
                            description = if (arguments?.getString("quoteDescription")!!.length > 200) {
                                arguments?.getString("quoteDescription")!!
                                    .substring(0, 200) + ".........."
                            } else {
                                arguments?.getString("quoteDescription")!!
                            }
                            sendIntent.putExtra(
                                "sms_body", arguments?.getString("quoteTitle") + "\n\n" +
                                        description + "\n\n" +
                                        "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove")
                        }
                        requireActivity().startActivity(sendIntent)
                    }

                }
                // Copies text to the system clipboard under the label "label" and confirms with
                // the content_copied toast in every branch; nothing is sent to another app.
                R.id.linearCopyLink -> {
                    dialog!!.dismiss()
                    // Type 1 copies only the app-share text and link; the file is not put on the
                    // clipboard.
                    if (requireArguments().getInt("shareType") == 1) {
                        val clipboard =
                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(
                            "label", sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" +
                                    "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            activity,
                            requireActivity().resources.getString(R.string.content_copied),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (requireArguments().getInt("shareType") == 2) {
                        val clipboard =
                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(
                            "label", sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" +
                                    "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            activity,
                            requireActivity().resources.getString(R.string.content_copied),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (requireArguments().getInt("shareType") == 3) {
                        // Type 3 copies the quote title, msg_share_content_quote and the link.
                        val clipboard =
                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(
                            "label", arguments?.getString("quoteTitle") + "\n\n" +
                                    requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" +
                                    "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            activity,
                            requireActivity().resources.getString(R.string.content_copied),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Any other type copies the title with the truncated description, or with
                        // the app-share text when the description is empty; the toast after the if
                        // covers both cases.
                        val clipboard =
                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        if (arguments?.getString("quoteDescription").isNullOrEmpty()) {
                            val clip = ClipData.newPlainText(
                                "label", arguments?.getString("quoteTitle") +
                                        "\n\n" + sharedHelper.getKey(
                                    requireActivity(),
                                    "ShareTheApp"
                                )!! +
                                        "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                            clipboard.setPrimaryClip(clip)
                        } else {
                            var description: String
                            // Same rule as the other rows: more than 200 characters becomes the
                            // first 200 plus ten dots.
                            description = if (arguments?.getString("quoteDescription")!!.length > 200) {
                                arguments?.getString("quoteDescription")!!
                                    .substring(0, 200) + ".........."
                            } else {
                                arguments?.getString("quoteDescription")!!
                            }
                            val clip = ClipData.newPlainText(
                                "label", arguments?.getString("quoteTitle") +
                                        "\n\n" + description +
                                        "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                            clipboard.setPrimaryClip(clip)
                        }
                        Toast.makeText(
                            activity,
                            requireActivity().resources.getString(R.string.content_copied),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Shares to a story: for a file, a video goes through a raw intent and a photo
                // through the SDK dialog; the text types share a link with a quote through the SDK
                // dialog.
                R.id.linearFacebookStory -> {
                    dialog!!.dismiss()
                    if (requireArguments().getInt("shareType") == 1) {
                        val share = Intent(Intent.ACTION_SEND)
                        // fromFile needs an intent to flag, so it is given share; storiesIntent
                        // sets its own read-grant flag below.
                        val imgUri = fromFile(
                            activity,
                            requireArguments().getSerializable("file") as File?, share
                        )
                        // The app id from resources travels with the story intent in the
                        // APPLICATION_ID extra.
                        val appId = activity?.resources?.getString(R.string.facebook_app_id)
                        val storiesIntent = Intent("com.facebook.stories.ADD_TO_STORY")
                        if (requireArguments().getBoolean("isVideo")) {
                            storiesIntent.setDataAndType(imgUri, "video/mp4")
                            // Assigning flags replaces any already set, leaving only the read
                            // grant for the video Uri.
                            storiesIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            storiesIntent.putExtra("com.facebook.platform.extra.APPLICATION_ID", appId)
                            val hostActivity: Activity? = activity
                            // resolveActivity returning null means no installed app handles the
                            // story action, and then nothing is started and nothing is shown.
                            if (hostActivity!!.packageManager.resolveActivity(
                                    storiesIntent,
                                    0
                                ) != null
                            ) {
                                // Started from the host activity with request code 0, so any
                                // result is delivered to that activity, not to this fragment.
                                hostActivity.startActivityForResult(storiesIntent, 0)
                            }
                        } else {
                            // A photo is wrapped as the story's background asset and handed to
                            // shareDialog, which is still held after dismiss.
                            val image = SharePhoto.Builder().setImageUrl(imgUri).build()
                            val content: ShareStoryContent =
                                ShareStoryContent.Builder().setBackgroundAsset(image).build()
                            shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                        }
                    } else if (requireArguments().getInt("shareType") == 2) {
                        // Type 2 here quotes the msg_share_content string with the store URL as
                        // content, not the app-share text used by the other type-2 branches.
                        val content: ShareLinkContent =
                            ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"))
                                .setQuote(requireActivity().resources.getString(R.string.msg_share_content))
                                .build()
                        shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    } else if (requireArguments().getInt("shareType") == 3) {
                        // Type 3 quotes the title with msg_share_content_quote.
                        val content: ShareLinkContent =
                            ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"))
                                .setQuote(
                                    arguments?.getString("quoteTitle") + "\n\n" +
                                            requireActivity().resources.getString(R.string.msg_share_content_quote)
                                )
                                .build()
                        shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    } else {
                        // Any other type quotes the title with the app-share text; the description
                        // is not used in this row.
                        val content: ShareLinkContent =
                            ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"))
                                .setQuote(
                                    arguments?.getString("quoteTitle") + "\n\n" +
                                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!!
                                )
                                .build()
                        shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    }
                }
                // setPackage sends each intent straight to com.whatsapp with no chooser; the row
                // is only visible when that package was found in onViewCreated, and startActivity
                // is not wrapped in a try.
                R.id.linearWhatsApp -> {
                    dialog!!.dismiss()
                    // Type 1 sends the file as a stream plus the app-share text and link as a
                    // caption.
                    if (requireArguments().getInt("shareType") == 1) {
                        val waIntent = Intent(Intent.ACTION_SEND)
                        waIntent.type = (if (requireArguments().getBoolean("isVideo")) "video/mp4" else "image/jpg")
                        waIntent.setPackage("com.whatsapp")
                        // fromFile adds this same flag again; flags are combined with OR, so the
                        // repeat changes nothing.
                        waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        waIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            fromFile(
                                activity,
                                requireArguments().getSerializable("file") as File?, waIntent
                            )
                        )
                        waIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        startActivity(waIntent)
                    } else if (requireArguments().getInt("shareType") == 2) {
                        // Type 2 sends the app-share text and link as plain text.
                        val waIntent = Intent(Intent.ACTION_SEND)
                        waIntent.type = "text/plain"
                        waIntent.setPackage("com.whatsapp")
                        waIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        startActivity(waIntent)
                    } else if (requireArguments().getInt("shareType") == 3) {
                        // Type 3 sends the quote title, msg_share_content_quote and the link.
                        val waIntent = Intent(Intent.ACTION_SEND)
                        waIntent.type = "text/plain"
                        waIntent.setPackage("com.whatsapp")

                        waIntent.putExtra(
                            Intent.EXTRA_TEXT, arguments?.getString("quoteTitle") + "\n\n" +
                                    requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" +
                                    "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        startActivity(waIntent)
                    } else {
                        val waIntent = Intent(Intent.ACTION_SEND)
                        waIntent.type = "text/plain"
                        waIntent.setPackage("com.whatsapp")
                        // Unlike most rows, an empty description here falls back to the
                        // msg_share_content string rather than the app-share text.
                        if (arguments?.getString("quoteDescription").isNullOrEmpty()) {
                            waIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                arguments?.getString("quoteTitle") + "\n\n" +
                                        requireActivity().resources.getString(R.string.msg_share_content) + "\n\n" +
                                        "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                        } else {
                            val description: String
                            // Description longer than 200 characters is cut to 200 plus ten dots;
                            // shorter ones pass unchanged.
                            description = if (arguments?.getString("quoteDescription")!!.length > 200) {
                                arguments?.getString("quoteDescription")!!
                                    .substring(0, 200) + ".........."
                            } else {
                                arguments?.getString("quoteDescription")!!
                            }
                            waIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                arguments?.getString("quoteTitle") + "\n\n" +
                                        description + "\n\n" +
                                        "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                        }
                        startActivity(waIntent)
                    }
                }
                // Builds the same intents as the linearWhatsApp branches, targeting the same
                // package, except that an empty description falls back to the app-share text.
                R.id.linearWhatsAppStatus -> {
                    dialog!!.dismiss()
                    // Type 1 sends the file as a stream with the app-share text and link.
                    if (requireArguments().getInt("shareType") == 1) {
                        val waIntent = Intent(Intent.ACTION_SEND)
                        waIntent.type = (if (requireArguments().getBoolean("isVideo")) "video/mp4" else "image/jpg")
                        waIntent.setPackage("com.whatsapp")
                        waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        waIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            fromFile(
                                activity,
                                requireArguments().getSerializable("file") as File?, waIntent
                            )
                        )
                        waIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        startActivity(waIntent)
                    } else if (requireArguments().getInt("shareType") == 2) {
                        // Type 2 sends the app-share text and link as plain text.
                        val waIntent = Intent(Intent.ACTION_SEND)
                        waIntent.type = "text/plain"
                        waIntent.setPackage("com.whatsapp")
                        waIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        startActivity(waIntent)
                    } else if (requireArguments().getInt("shareType") == 3) {
                        // Type 3 sends the quote title, msg_share_content_quote and the link.
                        val waIntent = Intent(Intent.ACTION_SEND)
                        waIntent.type = "text/plain"
                        waIntent.setPackage("com.whatsapp")
                        waIntent.putExtra(
                            Intent.EXTRA_TEXT, arguments?.getString("quoteTitle") + "\n\n" +
                                    requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" +
                                    "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                        )
                        startActivity(waIntent)
                    } else {
                        // Any other type sends the title with the truncated description, or with
                        // the app-share text when the description is empty.
                        val waIntent = Intent(Intent.ACTION_SEND)
                        waIntent.type = "text/plain"
                        waIntent.setPackage("com.whatsapp")
                        if (arguments?.getString("quoteDescription").isNullOrEmpty()) {
                            waIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                arguments?.getString("quoteTitle") + "\n\n" +
                                        sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" +
                                        "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                        } else {
                            var description: String
                            description = if (arguments?.getString("quoteDescription")!!.length > 200) {
                                arguments?.getString("quoteDescription")!!
                                    .substring(0, 200) + ".........."
                            } else {
                                arguments?.getString("quoteDescription")!!
                            }
                            waIntent.putExtra(
                                Intent.EXTRA_TEXT, arguments?.getString("quoteTitle") + "\n\n" +
                                        description + "\n\n" +
                                        "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                        }
                        startActivity(waIntent)
                    }
                }
                // Shares through the SDK dialog: type 1 as local video or photo content, other
                // types as link content with a quote.
                R.id.linearFacebook -> {
                    dialog!!.dismiss()
                    if (requireArguments().getInt("shareType") == 1) {

                        val shareIntent = Intent(Intent.ACTION_SEND)
                        // Prints the serialized "file" argument to standard output before the Uri
                        // is built.
                        println("Key url " + requireArguments().getSerializable("file"))
                        // The Uri from fromFile is what the SDK reads; shareIntent only receives
                        // the read-grant flag.
                        val imgUri = fromFile(activity, requireArguments().getSerializable("file") as File?, shareIntent)
                        if (requireArguments().getBoolean("isVideo")) {
                            // Video content carries the app-share text as its description; the
                            // store link is not added.
                            val video = ShareVideo.Builder()
                                .setLocalUrl(imgUri)
                                .build()
                            val content = ShareVideoContent.Builder()
                                .setVideo(video)
                                .setContentDescription(sharedHelper.getKey(requireActivity(), "ShareTheApp")!!)
                                .build()
                            shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                        } else {
                            // Photo content has no caption, so only the image is shared.
                            val photo = SharePhoto.Builder()
                                .setImageUrl(imgUri)
                                .build()

                            val content = SharePhotoContent.Builder()
                                .addPhoto(photo)
                                .build()

                            shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                        }

                    } else if (requireArguments().getInt("shareType") == 2) {
                        // Type 2 quotes the app-share text, with the store URL as the link.
                        val content: ShareLinkContent =
                            ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"))
                                .setQuote(sharedHelper.getKey(requireActivity(), "ShareTheApp")!!)
                                .build()
                        shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    } else if (requireArguments().getInt("shareType") == 3) {
                        // Type 3 quotes the title with msg_share_content_quote.
                        val content: ShareLinkContent =
                            ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"))
                                .setQuote(
                                    arguments?.getString("quoteTitle") + "\n\n" +
                                            requireActivity().resources.getString(R.string.msg_share_content_quote)
                                )
                                .build()
                        shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    } else {
                        // Any other type quotes the title with the app-share text; the description
                        // is not used in this row.
                        val content: ShareLinkContent =
                            ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"))
                                .setQuote(
                                    arguments?.getString("quoteTitle") + "\n\n" +
                                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!!
                                )
                                .build()
                        shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                    }
                }
                // Builds a normal send intent, then pins it to Facebook Lite by querying matching
                // activities and setting an explicit component. The whole row is in a try that
                // only prints the stack trace, so failures close the sheet with no message.
                R.id.linearFacebookLite -> {
                    dialog!!.dismiss()
                    try {
                        // Type 1 sends the file as a stream with the app-share text and link.
                        if (requireArguments().getInt("shareType") == 1) {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = (if (requireArguments().getBoolean("isVideo")) "video/mp4" else "image/jpg")
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.putExtra(
                                Intent.EXTRA_STREAM,
                                fromFile(
                                    activity,
                                    requireArguments().getSerializable("file") as File?, shareIntent
                                )
                            )

                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                            // Lists every activity that accepts the intent as built; flags 0
                            // applies no extra filtering.
                            val resInfos = requireActivity().packageManager.queryIntentActivities(
                                shareIntent,
                                0
                            )
                            // Every match whose package name contains "com.facebook.lite" starts
                            // the intent, so several matching activities start several times and
                            // no match starts nothing.
                            for (resInfo in resInfos) {
                                val packageName = resInfo.activityInfo.packageName
                                if (packageName.contains("com.facebook.lite")) {
                                    // The component is taken from the match's application package
                                    // and its targetActivity value.
                                    val cname = ComponentName(
                                        resInfo.activityInfo.applicationInfo.packageName,
                                        resInfo.activityInfo.targetActivity
                                    )
                                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                    shareIntent.component = cname
                                    startActivity(shareIntent)
                                }
                            }
                        } else if (requireArguments().getInt("shareType") == 2) {
                            // Type 2 sends the app-share text and link as plain text, then targets
                            // the app as in type 1.
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                            val resInfos = requireActivity().packageManager.queryIntentActivities(
                                shareIntent,
                                0
                            )
                            for (resInfo in resInfos) {
                                val packageName = resInfo.activityInfo.packageName
                                if (packageName.contains("com.facebook.lite")) {
                                    val cname = ComponentName(
                                        resInfo.activityInfo.applicationInfo.packageName,
                                        resInfo.activityInfo.targetActivity
                                    )
                                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                    shareIntent.component = cname
                                    startActivity(shareIntent)
                                }
                            }
                        } else if (requireArguments().getInt("shareType") == 3) {
                            // Type 3 sends the quote title, msg_share_content_quote and the link.
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT, arguments?.getString("quoteTitle") + "\n\n" +
                                        requireActivity().resources.getString(R.string.msg_share_content_quote) + "\n\n" +
                                        "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                            )
                            val resInfos = requireActivity().packageManager.queryIntentActivities(
                                shareIntent,
                                0
                            )
                            for (resInfo in resInfos) {
                                val packageName = resInfo.activityInfo.packageName
                                if (packageName.contains("com.facebook.lite")) {
                                    val cname = ComponentName(
                                        resInfo.activityInfo.applicationInfo.packageName,
                                        resInfo.activityInfo.targetActivity
                                    )
                                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                    shareIntent.component = cname
                                    startActivity(shareIntent)
                                }
                            }
                        } else {
                            // Any other type sends the title with the truncated description, or
                            // with the app-share text when the description is empty.
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            if (arguments?.getString("quoteDescription").isNullOrEmpty()) {
                                shareIntent.putExtra(
                                    Intent.EXTRA_TEXT, arguments?.getString("quoteTitle") + "\n\n" +
                                            sharedHelper.getKey(requireActivity(), "ShareTheApp")!! + "\n\n" +
                                            "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                                )
                            } else {
                                val description: String
                                // Same 200-character cut as the other rows; a 201-character
                                // description becomes its first 200 characters plus ten dots.
                                description =
                                    if (arguments?.getString("quoteDescription")!!.length > 200) {
                                        arguments?.getString("quoteDescription")!!
                                            .substring(0, 200) + ".........."
                                    } else {
                                        arguments?.getString("quoteDescription")!!
                                    }
                                shareIntent.putExtra(
                                    Intent.EXTRA_TEXT, arguments?.getString("quoteTitle") + "\n\n" +
                                            description + "\n\n" +
                                            "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                                )
                            }
                            // The query runs after EXTRA_TEXT is set; extras do not change which
                            // activities match.
                            val resInfos = requireActivity().packageManager.queryIntentActivities(
                                shareIntent,
                                0
                            )
                            for (resInfo in resInfos) {
                                val packageName = resInfo.activityInfo.packageName
                                if (packageName.contains("com.facebook.lite")) {
                                    val cname = ComponentName(
                                        resInfo.activityInfo.applicationInfo.packageName,
                                        resInfo.activityInfo.targetActivity
                                    )
                                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                    shareIntent.component = cname
                                    startActivity(shareIntent)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Closes the sheet only; onDismiss then clears isShareScreenShowing.
                R.id.btnCancel -> dialog!!.dismiss()
            }
        }
    }


    /**
     * Takes a package name such as "com.whatsapp" and reports whether the package manager can find
     * it.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = requireActivity().packageManager
        return try {
            // getPackageInfo throws NameNotFoundException for an unknown package; the returned
            // info is discarded, since only the absence of an exception matters.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception counts as not installed, which hides the matching rows.
            false
        }
    }

    /**
     * Runs for every way the sheet closes: cancel, a tapped row, back or a touch outside.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Paired with the true set in onCreate; since the flag is shared, it reflects whichever
        // sheet closed last.
        isShareScreenShowing = false
    }

    /**
     * Holds state and helpers reachable without an instance of the fragment.
     */
    companion object {
        /**
         * Set true in onCreate and false in onDismiss; it starts false when the process starts.
         */
        var isShareScreenShowing: Boolean = false

        // Grants read access and returns a content URI on API 24+, a file URI below
        fun fromFile(context: Context?, file: File?, intent: Intent): Uri {
            // Mutates the caller's intent as a side effect, so the Uri should go with the intent
            // that is actually started.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // N is API 24, from which file: Uris leaving the app throw, so a content Uri is used
            // there.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // context and file are force-unwrapped, so a null for either throws; the authority
                // matches the one used in the mail row.
                FileProvider.getUriForFile(context!!, "com.melrivan.sadandlonelypainfullove", file!!)
            } else {
                // Below API 24 a plain file: Uri is returned, and the grant flag added above has
                // no effect on it.
                Uri.fromFile(file)
            }
        }
    }
}
