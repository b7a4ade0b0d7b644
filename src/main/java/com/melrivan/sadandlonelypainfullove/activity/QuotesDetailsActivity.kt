/*
 * Shows a swipeable pager of quotes over a rotating background image, and lets the user favourite,
 * download, share, copy, report or set the rendered page as wallpaper. onCreate reads the quote
 * list, the start position and a flow name ("home", "favt" or another value) from the intent,
 * builds the pager adapter, and starts a request whose image URLs fill imagesList. Each later page
 * selection moves the background through that list and refreshes the favourite and download icons.
 * Download, image share and wallpaper each draw frameContainer into a bitmap with getImageFromView
 * after hiding some controls, and later steps show those controls again. A page counts as
 * downloaded when a JPEG named by its quote id exists in a public pictures folder, and that check
 * drives both the download icon and the download flow.
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.Manifest
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.adapter.QuotesDetailsAdapter
import com.melrivan.sadandlonelypainfullove.database.AppDatabase
import com.melrivan.sadandlonelypainfullove.databinding.ActivityQuotesDetailsBinding
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails
import com.melrivan.sadandlonelypainfullove.model.QuotesCategories
import com.melrivan.sadandlonelypainfullove.model.Reportclim
import com.melrivan.sadandlonelypainfullove.utils.Constants
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.melrivan.sadandlonelypainfullove.viewmodel.ReportViewModel
import com.melrivan.sadandlonelypainfullove.viewmodel.TabsTitleViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuotesDetailsActivity : AppCompatActivity() {
    /**
     * Set in onCreate and dereferenced with !! almost everywhere, so every other method assumes
     * onCreate has already run.
     */
    private var binding: ActivityQuotesDetailsBinding? = null
    private var appDataBase: AppDatabase? = null
    private var quotesDetailsAdapter: QuotesDetailsAdapter? = null
    /**
     * Comes from the "quote_list" extra and is indexed by the pager's currentItem, so it must stay
     * the same length and order as the list the adapter shows. In the favourites flow it is
     * replaced after a removal.
     */
    private var quotesList: ArrayList<QuotesDetails>? = null
    private var tabsTitleViewModel: TabsTitleViewModel? = null
    /**
     * Index into imagesList of the background now shown. showNextWallpaper advances it before
     * loading, so with three images the first load shows index 1 and later loads go 1→2→0→1.
     */
    private var currentPosition: Int = 0
    val sharedHelper = SharedHelper()
    var isdownload = false
    /**
     * Image URLs from the first category's wallpaper list. Each successful response with result
     * "1" clears the list and fills it again.
     */
    var imagesList = ArrayList<String>()

    /**
     * Last response body from getQuotesImages. The callback replaces it on every successful
     * response, even when the body is null.
     */
    var quotesTabsTitle: QuotesCategories? = null

    /**
     * Created at the end of onCreate. setReport only runs from a dialog button, so it is already
     * set by then.
     */
    var repoertViewModel: ReportViewModel?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout's click bindings call the ClickHandler methods below, so this must be set
        // before the user can tap anything.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotes_details)
        binding?.setQuotesDetailsListener(ClickHandler())
        appDataBase = AppDatabase.getInstance(this)
        // The theme colour is stored as a comma-separated "r,g,b" string. For example, "200,30,60"
        // passes 200, 30 and 60 to Utility.toHex, and the result is parsed by Color.parseColor. A
        // missing key, fewer than three parts or a non-numeric part throws here, because !! and
        // toInt give no fallback.
        this.window.statusBarColor = Color.parseColor(
            Utility.toHex(
                sharedHelper.getKey(this, "app_theme_color")?.split(",")?.get(0)?.toInt()!!,
                sharedHelper.getKey(this, "app_theme_color")?.split(",")?.get(1)?.toInt()!!,
                sharedHelper.getKey(this, "app_theme_color")?.split(",")?.get(2)?.toInt()!!
            )
        )
        // The toolbar uses the same three stored channels as the status bar, so the two always
        // match.
        binding!!.quotesToolBarLayout.setBackgroundColor(
            Color.parseColor(
                Utility.toHex(
                    sharedHelper.getKey(this, "app_theme_color")?.split(",")?.get(0)?.toInt()!!,
                    sharedHelper.getKey(this, "app_theme_color")?.split(",")?.get(1)?.toInt()!!,
                    sharedHelper.getKey(this, "app_theme_color")?.split(",")?.get(2)?.toInt()!!
                )
            )
        )
        // The view model must exist before getQuotesImages uses it. The request is asynchronous,
        // so imagesList stays empty until it returns and early page changes load no background.
        tabsTitleViewModel = ViewModelProvider(this).get(TabsTitleViewModel::class.java)
        getQuotesImages()
        // For every flow except favourites, the same text is set again below.
        binding!!.categoryName.text = sharedHelper.getKey(this, "categoryName")
        // If the extra is missing, this is null and the !! in the adapter call below throws.
        quotesList = intent?.getParcelableArrayListExtra("quote_list")
        // Defaults to page 0 when the caller passes no position.
        val positionItem = getIntent()?.getIntExtra("position", 0);
        // The adapter receives the activity's background view and the flow name. A missing
        // "activity" extra throws at its !!.
        quotesDetailsAdapter = QuotesDetailsAdapter(
            this,
            quotesList!!,
            binding?.imgQuote!!,
            getIntent()?.getStringExtra("activity")!!
        )
        binding?.quotesDetailsViewPager?.setAdapter(quotesDetailsAdapter)
        if (binding != null) {
            // The page-change listener is only attached by viewPagerChangeListener further down,
            // so this first jump triggers none of its updates. That is why the favourite icon and
            // the title are set directly below.
            binding?.quotesDetailsViewPager?.setCurrentItem(positionItem!!, true)
        }
        // getFavoriteQuote returns a Boolean directly, so this database lookup runs on the main
        // thread. It is keyed by the quote id of the page now shown.
        if (appDataBase?.favoriteQuotes()
                ?.getFavoriteQuote(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId!!)!!
        ) {
            binding?.imageFavorites?.setImageResource(R.drawable.favorite_icon_selected)
        } else {
            binding?.imageFavorites?.setImageResource(R.drawable.favorite_icon)
        }
        // In the favourites flow, the title is read from the stored row for this quote instead of
        // from shared preferences.
        if ("favt" == getIntent()?.getStringExtra("activity")) {
            binding?.categoryName?.text =
                appDataBase?.favoriteQuotes()?.getTittleName(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId!!)
        } else {
            binding?.categoryName?.text = sharedHelper.getKey(this, "categoryName")
        }
        // Also sets the download icon for the starting page before the listener is registered.
        viewPagerChangeListener()
        repoertViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        // Starts the endless fade on the hint view. Ad pages and capture steps replace it with
        // blinkGONE.
        blink(binding?.pressHere!!)
    }
    /**
     * Fades the view between minAlpha and maxAlpha. With REVERSE and INFINITE, each pass runs for
     * duration ms after a startOffset delay, then plays backwards, without end. startAnimation
     * replaces any animation already running on the view, which is how blink and blinkGONE swap
     * for each other.
     */
    fun blink(view: View, times: Int = Animation.INFINITE, duration: Long = 100, offset: Long = 100, minAlpha: Float = 0.0f, maxAlpha: Float = 50.0f, repeatMode: Int = Animation.REVERSE) {
        val anim = AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            startOffset = offset
            this.repeatMode = repeatMode
            repeatCount = times
        }
        view.startAnimation(anim)
    }
    /**
     * Both alpha ends are 0 and the duration is 0, so the view is held fully transparent for as
     * long as this animation runs. It replaces a running blink, and it lasts until blink is called
     * again.
     */
    fun blinkGONE(view: View, times: Int = Animation.INFINITE, duration: Long = 0, offset: Long = 0, minAlpha: Float = 0.0f, maxAlpha: Float = 0.0f, repeatMode: Int = Animation.REVERSE) {
        val anim = AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            startOffset = offset
            this.repeatMode = repeatMode
            repeatCount = times
        }
        view.startAnimation(anim)
    }
    /**
     * Asks for the categories of the app id stored under "quote_app_id". A missing key throws at
     * !! and lands in the outer catch. That outer try covers only building and enqueuing the call;
     * the callback runs later, outside it, with its own try.
     */
    private fun getQuotesImages() {
        try {
            val call: Call<QuotesCategories>? =
                tabsTitleViewModel?.fetchQuotesTabTitle(
                    sharedHelper.getKey(
                        this,
                        "quote_app_id"
                    )!!
                )
            call?.enqueue(object : Callback<QuotesCategories> {
                override fun onResponse(
                    call: Call<QuotesCategories>,
                    response: Response<QuotesCategories>
                ) {
                    try {
                        // A non-success HTTP response returns before the clear below, so any
                        // images from an earlier response stay in place.
                        if (!response.isSuccessful) {
                            return
                        }
                        // A null body makes the !! on the next lines throw. The inner catch
                        // swallows it, leaving imagesList empty because it was just cleared.
                        quotesTabsTitle = response.body()
                        imagesList.clear()
                        // result is compared as the string "1"; any other value leaves the list
                        // empty.
                        if (quotesTabsTitle!!.result.equals("1")) {
                            if (quotesTabsTitle!!.listData!!.isNotEmpty()) {
                                if (quotesTabsTitle!!.listData!![0].category!!.isNotEmpty()) {
                                    // Only the wallpapers of the first category in the first
                                    // listData entry are used. A null anywhere along this chain
                                    // throws and is swallowed by the catch below. An empty
                                    // wallpaper list runs no iterations, and showNextWallpaper then
                                    // does nothing.
                                    for (i in 0..quotesTabsTitle!!.listData!![0].category!![0].wallpaper!!.size - 1) {
                                        imagesList.add(quotesTabsTitle!!.listData!![0].category!![0].wallpaper!![i].image!!)
                                    }
                                    // No shown code reads this flag; the image flow does not
                                    // depend on it.
                                    isdownload = true
                                    // Loads one background straight away, so the first page has an
                                    // image without waiting for a swipe.
                                    showNextWallpaper()
                                    // The adapter gets the same list object this activity keeps
                                    // filling.
                                    quotesDetailsAdapter?.showRandomWallpaper(imagesList)
                                }
                            }
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A transport failure leaves imagesList and the background unchanged.
                override fun onFailure(call: Call<QuotesCategories>, t: Throwable) {

                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Does nothing on an empty list. With one image, currentPosition stays 0 and the same image is
     * loaded again. Otherwise the index wraps from the last entry back to 0.
     */
    fun showNextWallpaper() {
        if (imagesList.size > 0) {
            if (currentPosition < imagesList.size - 1) {
                currentPosition++
            } else {
                currentPosition = 0
            }
            // Each image is cached on disk in both original and resized forms, and the overlay
            // placeholder shows until it loads.
            Glide.with(binding!!.imgQuote.context)
                .load(imagesList[currentPosition])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.thumb_ovrly)
                .into(binding!!.imgQuote)
        }
    }
    private fun setReport(id: String) {
        try {
            val call: Call<Reportclim>? =
                repoertViewModel?.reportContent(Utility.getDeviceId(this), id, "Quotes", "Copyrights claim")
            call?.enqueue(object : Callback<Reportclim> {
                override fun onResponse(call: Call<Reportclim>, response: Response<Reportclim>) {
                }

                override fun onFailure(call: Call<Reportclim>, t: Throwable) {
                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the icon from whether the file for the current page exists, as computed by folderpath.
     * It is called on each page selection, so the icon follows the page.
     */
    fun updateDownloadIcon() {
        if (folderpath().exists()) {
            Glide.with(this).load(R.drawable.after_downloaded_icon)
                .placeholder(R.drawable.after_downloaded_icon)
                .into(binding?.imageDownload!!)

        } else {
            Glide.with(this).load(R.drawable.download_icon)
                .placeholder(R.drawable.download_icon)
                .into(binding?.imageDownload!!)

        }
    }

    /**
     * setOnPageChangeListener keeps a single listener, so calling this again replaces the previous
     * one instead of adding another.
     */
    private fun viewPagerChangeListener() {
        updateDownloadIcon()
        binding?.quotesDetailsViewPager?.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Each selection, in either direction, advances the background by one image, re-checks
            // the download file and re-reads the favourite state for the page now current.
            override fun onPageSelected(position: Int) {
                showNextWallpaper()
                updateDownloadIcon()
                if (appDataBase?.favoriteQuotes()
                        ?.getFavoriteQuote(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId!!)!!
                ) {
                    binding?.imageFavorites?.setImageResource(R.drawable.favorite_icon_selected)
                } else {
                    binding?.imageFavorites?.setImageResource(R.drawable.favorite_icon)
                }
                // The ad positions are fixed numbers and are not taken from the adapter. Swiping
                // from page 10 to page 11 reaches the else branch, which makes every control
                // visible again and restarts the blink.
                if ("home" == getIntent()?.getStringExtra("activity")) {
                    // These pages are ad slots: the quote controls are hidden there
                    when (position) {
                        10 -> {
                            blinkGONE(binding?.pressHere!!)
                            binding?.categoryName?.text = getResources().getText(R.string.label_ads)
                            binding?.info?.visibility = View.INVISIBLE
                            binding?.setWallpaper?.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.pressHere?.visibility =View.GONE
                            binding?.imgQuote?.visibility = View.INVISIBLE
                        }
                        19 -> {
                            blinkGONE(binding?.pressHere!!)
                            binding?.categoryName?.text = getResources().getText(R.string.label_ads)
                            binding?.info?.visibility = View.INVISIBLE
                            binding?.setWallpaper?.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.pressHere?.visibility =View.GONE
                            binding?.imgQuote?.visibility = View.INVISIBLE
                        }
                        28 -> {
                            blinkGONE(binding?.pressHere!!)
                            binding?.categoryName?.text = getResources().getText(R.string.label_ads)
                            binding?.info?.visibility = View.INVISIBLE
                            binding?.setWallpaper?.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.pressHere?.visibility =View.GONE
                            binding?.imgQuote?.visibility = View.INVISIBLE
                        }
                        39 -> {
                            blinkGONE(binding?.pressHere!!)
                            binding?.categoryName?.text = getResources().getText(R.string.label_ads)
                            binding?.info?.visibility = View.INVISIBLE
                            binding?.setWallpaper?.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.pressHere?.visibility =View.GONE
                            binding?.imgQuote?.visibility = View.INVISIBLE
                        }
                        else -> {
                            // Any non-ad page in the home flow shows the category name from shared
                            // preferences, even right after an ad page.
                            blink(binding?.pressHere!!)
                            binding?.categoryName?.text = sharedHelper.getKey(this@QuotesDetailsActivity, "categoryName")
                            binding?.info?.visibility = View.VISIBLE
                            binding?.setWallpaper?.visibility = View.VISIBLE
                            binding?.linearFooter?.visibility = View.VISIBLE
                            binding?.pressHere?.visibility =View.VISIBLE
                            binding?.imgQuote?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // As in onCreate, the favourites flow takes the title from the stored row.
                    if ("favt" == getIntent()?.getStringExtra("activity")) {
                        binding?.categoryName?.text =
                            appDataBase?.favoriteQuotes()?.getTittleName(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId!!)
                    } else {
                        binding?.categoryName?.text = sharedHelper.getKey(this@QuotesDetailsActivity, "categoryName")
                    }
                    binding?.info?.visibility = View.VISIBLE
                    binding?.setWallpaper?.visibility = View.VISIBLE
                    binding?.linearFooter?.visibility = View.VISIBLE
                    binding?.pressHere?.visibility =View.VISIBLE
                    binding?.imgQuote?.visibility = View.VISIBLE
                }
            }
            // Logs every scroll-state change to standard output; no other work is done here.
            override fun onPageScrollStateChanged(state: Int) {
                println("onPageScrollStateChanged")
            }
        })
    }
    /**
     * Every request code takes this same path. The result arrays are not read; the permission is
     * checked again directly.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The page is captured again here, because the bitmap taken in onDownloadClicked is not
        // kept.
        val bitmap = getImageFromView(binding!!.frameContainer)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            downloadImage(bitmap)
        } else {
            // Denied: the controls hidden by onDownloadClicked come back.
            binding!!.linearFooter.visibility = View.VISIBLE
            binding!!.pressHere.visibility = View.VISIBLE
        }
    }
    /**
     * Builds <public Pictures>/<app name with spaces removed>/QuotesImages/<quote id>.jpg for the
     * current page. For an app name "My Quotes" and quote id "42", that is
     * .../MyQuotes/QuotesImages/42.jpg. Nothing is created here; callers call exists() on the
     * result. A null quote id from the adapter throws at !!.
     */
    fun folderpath(): File {
        val path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).toString() + File.separator + resources.getString(R.string.app_name)
            .replace(" ", "") + File.separator + "QuotesImages"
        val folder = File(path)
        val filename =
            quotesDetailsAdapter?.getQuoteId(binding?.quotesDetailsViewPager?.currentItem!!)!! + ".jpg"
        return File(folder, filename)
    }
    /**
     * Writes only when the file for the current page is missing, so an existing download is never
     * overwritten. The footer is hidden on entry and shown again after the write, or with an error
     * toast when it fails.
     */
    private fun downloadImage(bitmap: Bitmap) {
        binding!!.linearFooter.visibility = View.GONE
        try {
            // Checks the same path that folderpath returns, and the body below rebuilds it to
            // create the folder first.
            if (!folderpath().exists()) {
                val path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).toString() + File.separator + resources.getString(R.string.app_name)
                    .replace(" ", "") + File.separator + "QuotesImages"
                val folder = File(path)
                Log.d("DetailMageActivity", "FolderPath =$folder")
                // If mkdirs fails, the FileOutputStream below throws, and the catch shows the
                // footer again with an error toast.
                if (!folder.exists())
                    folder.mkdirs()
                val file = File(
                    folder,
                    quotesDetailsAdapter?.getQuoteId(binding?.quotesDetailsViewPager?.currentItem!!)!! + ".jpg"
                )
                // use closes the stream even when compress throws. Quality 100 is the highest JPEG
                // setting.
                FileOutputStream(file).use { outStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    outStream.flush()
                }
                Toast.makeText(
                    this,
                    resources.getString(R.string.msg_image_downloaded_share),
                    Toast.LENGTH_SHORT
                ).show()
                binding!!.linearFooter.visibility = View.VISIBLE
                binding!!.pressHere.visibility = View.VISIBLE
                // Both branches send the same media-scan broadcast for the new file, so it can
                // appear in gallery apps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.data = Uri.parse("file://" + file);
                    sendBroadcast(intent);
                } else {
                    sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file))
                    );
                }
                Glide.with(this).load(R.drawable.after_downloaded_icon)
                    .placeholder(R.drawable.after_downloaded_icon)
                    .into(binding?.imageDownload!!)
                // Opens the share sheet for the saved file only while the activity is not
                // finishing, so no fragment is shown on an activity that is going away.
                if (!isFinishing) {
                     Utility.shareFile(false, file, supportFragmentManager, 1, "", "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding!!.linearFooter.visibility = View.VISIBLE
            binding!!.pressHere.visibility = View.VISIBLE
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a non-cancelable dialog at the bottom of the screen with home, lock and cancel
     * choices. Each choice restores the four controls that setWallpaper hid, restarts the blink
     * and closes the dialog. The bitmap was captured before the dialog opened, so the dialog
     * itself is not in it.
     */
    private fun wallPaperAlert(bitmap: Bitmap) {
        val builder =
            AlertDialog.Builder(this)
        val inflater =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent, so layout params on the root of that layout are not
        // applied; the window attributes set below position the dialog instead.
        val dialogView = inflater.inflate(R.layout.fragment_lockscreen_alert, null)
        // Back and outside taps do not close it, so one of the three buttons must be pressed to
        // restore the hidden controls.
        builder.setCancelable(false)
        builder.setView(dialogView)
        val dialog = builder.create()
        val txtLockScreen = dialogView.findViewById<AppCompatTextView>(R.id.txt_lock_screen)
        val txtHomeScreen = dialogView.findViewById<AppCompatTextView>(R.id.txt_home_screen)
        val txtcancel = dialogView.findViewById<AppCompatTextView>(R.id.txt_cancel)
        txtHomeScreen.setOnClickListener {
            blink(binding?.pressHere!!)
            binding!!.pressHere.visibility = View.VISIBLE
            binding!!.imageDownload.visibility = View.VISIBLE
            binding!!.imageFavorites.visibility = View.VISIBLE
            binding!!.imgShare.visibility = View.VISIBLE
            onWallpaperChanged(bitmap, true, false)
            dialog.dismiss()
        }
        txtLockScreen.setOnClickListener {
            blink(binding?.pressHere!!)
            binding!!.pressHere.visibility = View.VISIBLE
            binding!!.imageDownload.visibility = View.VISIBLE
            binding!!.imageFavorites.visibility = View.VISIBLE
            binding!!.imgShare.visibility = View.VISIBLE
            onWallpaperChanged(bitmap, false, true)
            dialog.dismiss()
        }
        txtcancel.setOnClickListener {
            blink(binding?.pressHere!!)
            binding!!.pressHere.visibility = View.VISIBLE
            binding!!.imageDownload.visibility = View.VISIBLE
            binding!!.imageFavorites.visibility = View.VISIBLE
            binding!!.imgShare.visibility = View.VISIBLE
            dialog.dismiss()
        }
        // A window feature has to be requested before the dialog's content is created, which
        // happens in show() below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        // Masking with the inverted flag clears only FLAG_DIM_BEHIND and keeps the other window
        // flags, so the screen behind is not darkened.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = wlp
    }

    /**
     * The lock screen wins if both flags are true. If neither is true, nothing is set but the
     * success toast still shows. This setBitmap overload with a which-flag exists from API 24;
     * below it the one wallpaper is set. A null crop uses the whole bitmap, and true allows backup.
     */
    private fun onWallpaperChanged(
        bitmap: Bitmap,
        onHomeScreen: Boolean,
        onLockScreen : Boolean
    ) {
        // The application context is used, so the manager does not hold on to this activity.
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
        try {
            // Below API 24 the flags are ignored and the one system wallpaper is set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap)
            } else if (onLockScreen) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else if (onHomeScreen) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            }
            // This toast also shows when neither flag is set on API 24 and above.
            Toast.makeText(this, "Wallpaper set!", Toast.LENGTH_SHORT).show()
        } catch (exception: IOException) {
            exception.printStackTrace()
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Renders the view's current drawing into a new ARGB_8888 bitmap at its laid-out size. A 1080
     * × 1920 view uses 1080 × 1920 × 4 = 8,294,400 bytes. A view that has not been laid out yet
     * has a zero width or height, and createBitmap throws for that.
     */
    private fun getImageFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(bitmap)
        val background = view.background
        // The canvas is filled first, with the view's background or with white, so transparent
        // areas are not black in the saved JPEG.
        if (background != null) {
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        // Children that were just set to GONE or INVISIBLE are skipped when drawing, so the
        // captures in this class leave out the controls hidden before them.
        view.draw(canvas)
        return bitmap
    }
    /**
     * Each item acts on the pager's current page. Returning true marks the click as handled,
     * whichever item was chosen.
     */
    private fun showShareMenu(view: AppCompatImageView) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.share_pop_up_menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // The footer and the hint are hidden before the capture, then shown again 10
                // seconds later by a task posted on the main looper.
                R.id.as_image -> {
                    binding!!.linearFooter.visibility = View.GONE
                    binding!!.pressHere.visibility = View.GONE
                    blinkGONE(binding?.pressHere!!)
                    val bitmap = getImageFromView(binding!!.frameContainer)
                    shareImage(bitmap)
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding!!.linearFooter.visibility = View.VISIBLE
                        blink(binding?.pressHere!!)
                        binding!!.pressHere.visibility = View.VISIBLE
                    }, 10000)
                }
                // Shares plain text in the form "<title>\n\n- <author>". For example, title "Hope"
                // and author "A. B." give "Hope\n\n- A. B.". Mode 3 with a null file is used for
                // text.
                R.id.as_text -> {
                    Utility.shareFile(false,  null, supportFragmentManager, 3,
                        quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteTitle.toString() + "\n\n- " + quotesList!![binding!!.quotesDetailsViewPager.currentItem].author, "")
                }
                // Copies the same title-and-author text, followed by the share message string and
                // the store link.
                R.id.copy -> {
                    val clipBoard = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                    val clip = ClipData.newPlainText(
                        "label",
                        quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteTitle.toString() + "\n\n- " + quotesList!![binding!!.quotesDetailsViewPager.currentItem].author + "\n\n" + resources.getString(
                            R.string.msg_share_content_quote
                        ) + "\n\n" + "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                    )
                    clipBoard.setPrimaryClip(clip)
                    Toast.makeText(
                        this, resources.getString(R.string.content_copied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Only shows a toast; no editing starts.
                R.id.edit_image -> {
                    Toast.makeText(this, "Edit Image", Toast.LENGTH_SHORT).show()
                }
            }
            true
        }
        popupMenu.show()
    }
    /**
     * Writes a JPEG to the app's external cache and shares it with the same mode 1 that
     * downloadImage uses. Errors are only logged, so a failed write shows no message.
     */
    private fun shareImage(bitmap: Bitmap) {
        try {
            // A millisecond timestamp names each file, so repeated shares write separate files.
            val file = File(this.externalCacheDir, "${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            // Marks the file readable by every app, not just the owner, so the receiving app can
            // open it.
            file.setReadable(true, false)
            if (!isFinishing) {
                Utility.shareFile(false, file, supportFragmentManager, 1, "", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only resets to the not-downloaded icon. This covers a file that was deleted while the
     * activity was in the background; the downloaded icon is set by updateDownloadIcon.
     */
    override fun onResume() {
        super.onResume()
        if (!folderpath().exists()) {
            binding!!.imageDownload.setImageResource(R.drawable.download_icon)
        }
    }

    /**
     * The layout calls these methods through the listener set in onCreate. Each one acts on the
     * pager's current item.
     */
    inner class ClickHandler {
        fun onBackClicked() {
            finish()
        }

        /**
         * The title and message come from shared preferences, and a missing key throws at !!.
         * "Cancel" is wired as the positive button and does nothing. "Claim" opens the report
         * share intent and sends the report for the current quote.
         */
        fun onInfoClicked() {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this@QuotesDetailsActivity)
            builder.setTitle(sharedHelper.getKey(this@QuotesDetailsActivity, "copyrights_alart_heading")!!)
            builder.setMessage(sharedHelper.getKey(this@QuotesDetailsActivity, "copyrights_alart_description")!!)
            builder.setPositiveButton(
                "Cancel"
            ) { _: DialogInterface?, _: Int -> }
            builder.setNegativeButton(
                "Claim"
            ) { _: DialogInterface?, _: Int ->
                Utility.initShareIntent(this@QuotesDetailsActivity, "Report")
                setReport(quotesDetailsAdapter?.getQuoteId(binding?.quotesDetailsViewPager?.currentItem!!)!!)
            }
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Hides the hint and the three action icons so the capture leaves them out. wallPaperAlert
         * shows them again on every button.
         */
        fun setWallpaper() {
            blinkGONE(binding?.pressHere!!)
            binding!!.pressHere.visibility = View.INVISIBLE
            binding!!.imageDownload.visibility = View.INVISIBLE
            binding!!.imageFavorites.visibility = View.INVISIBLE
            binding!!.imgShare.visibility = View.INVISIBLE
            try {
                val bitmap = getImageFromView(binding!!.frameContainer)
                wallPaperAlert(bitmap)
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }

        fun onShareClicked() {
            showShareMenu(binding!!.imgShare)
        }

        /**
         * When the file already exists, the file is re-scanned, a toast shows, and the share sheet
         * opens after 2 seconds. The controls come back at once, without waiting for that task.
         */
        fun onDownloadClicked() {
            binding!!.linearFooter.visibility = View.GONE
            binding!!.pressHere.visibility = View.GONE
            val bitmap = getImageFromView(binding!!.frameContainer)
            if (folderpath().exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.data = Uri.parse("file://" + folderpath());
                    sendBroadcast(intent);
                } else {
                    sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + folderpath())
                        )
                    );
                }
                Toast.makeText(
                    this@QuotesDetailsActivity,
                    resources.getString(R.string.message_image_already_downloaded),
                    Toast.LENGTH_SHORT
                ).show()
                // The share task reads folderpath() only when it runs, so if the user swipes
                // within 2 seconds, the file for the new page is shared.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        Utility.shareFile(false, folderpath(), supportFragmentManager, 1, "", "")
                    }, 2000
                )
                binding!!.linearFooter.visibility = View.VISIBLE
                blink(binding?.pressHere!!)
                binding!!.pressHere.visibility = View.VISIBLE
            } else {
                // Below API 23, storage permission is granted at install time, so the last branch
                // writes the file directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            this@QuotesDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        == PackageManager.PERMISSION_DENIED
                    ) {
                        // When the rationale applies, the controls are restored and a dialog
                        // offers to open this app's settings page; nothing is requested from this
                        // path. A request made from the other paths is answered in
                        // onRequestPermissionsResult, which captures a fresh bitmap.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@QuotesDetailsActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            binding!!.linearFooter.visibility = View.VISIBLE
                            binding!!.pressHere.visibility = View.VISIBLE
                            androidx.appcompat.app.AlertDialog.Builder(this@QuotesDetailsActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                .setTitle("Info")
                                .setMessage("Please grant the storage permission to proceed...")
                                .setPositiveButton(
                                    R.string.label_allow
                                ) { _, _ ->
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts("package",
                                        this@QuotesDetailsActivity.packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }.show()
                        } else if (ActivityCompat.checkSelfPermission(
                                this@QuotesDetailsActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            downloadImage(bitmap)
                        } else ActivityCompat.requestPermissions(
                            this@QuotesDetailsActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            Constants.REQUEST_CODE
                        )
                    } else if (ActivityCompat.checkSelfPermission(
                            this@QuotesDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadImage(bitmap)
                    } else {
                        ActivityCompat.requestPermissions(
                            this@QuotesDetailsActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            Constants.REQUEST_CODE
                        )
                    }
                } else {
                    // Below API 23 the bitmap captured above is written directly.
                    downloadImage(bitmap)
                }
            }
        }

        /**
         * Toggles the current quote in the favourites table. Outside the favourites flow, it only
         * flips the icon and shows a toast. In the favourites flow, a removal rebuilds the pager
         * from the table.
         */
        fun onFavoritesClicked() {
            // An empty quote id makes the tap do nothing.
            if (quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId!!.isNotEmpty()) {
                if (!appDataBase?.favoriteQuotes()!!.getFavoriteQuote(
                        quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId!!
                    )
                ) {
                    // The new row takes the quote's fields, the category name from shared
                    // preferences and the current time in milliseconds. That category name is what
                    // getTittleName returns later in the favourites flow.
                    appDataBase?.favoriteQuotes()?.insert(
                        QuotesDetails(
                            0,
                            quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId,
                            quotesList!![binding!!.quotesDetailsViewPager.currentItem].author,
                            quotesList!![binding!!.quotesDetailsViewPager.currentItem].catid,
                            quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteTitle,
                            sharedHelper.getKey(this@QuotesDetailsActivity, "categoryName"),
                            System.currentTimeMillis()
                        )
                    )
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                    Utility.showToast(
                        this@QuotesDetailsActivity,
                        resources.getString(R.string.message_added_to_favourites)
                    )
                } else {
                    appDataBase?.favoriteQuotes()?.deleteSingleData(
                        quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId!!
                    )
                    // Every flow but favourites resets the icon here; in the favourites flow the
                    // pager is rebuilt below.
                    if ("favt" != getIntent()?.getStringExtra("activity")) {
                        binding?.imageFavorites?.setImageResource(R.drawable.favorite_icon)
                    }
                    Utility.showToast(
                        this@QuotesDetailsActivity,
                        resources.getString(R.string.message_removed_from_favourites)
                    )
                    // The list is reloaded from the table, so the pager shows only the favourites
                    // that remain.
                    if ("favt" == getIntent()?.getStringExtra("activity")) {
                        val positionItem = binding?.quotesDetailsViewPager!!.currentItem;
                        quotesList?.clear()
                        quotesList =
                            appDataBase?.favoriteQuotes()?.getFavoriteQuotes() as ArrayList<QuotesDetails>
                        quotesDetailsAdapter = QuotesDetailsAdapter(
                            this@QuotesDetailsActivity,
                            quotesList!!,
                            binding?.imgQuote!!,
                            getIntent()?.getStringExtra("activity")!!
                        )
                        binding?.quotesDetailsViewPager?.setAdapter(quotesDetailsAdapter)
                        // ViewPager clamps an index past the end to the last page. With three
                        // favourites and page 2 shown, removing it leaves two, and index 2 lands
                        // on page 1.
                        if (positionItem > 0) {
                            binding?.quotesDetailsViewPager?.setCurrentItem(positionItem, true)
                        }
                        // Removing the last favourite leaves nothing to show, so the screen
                        // closes.
                        if (quotesList!!.size == 0) {
                            onBackPressed()
                        } else {
                            // A new adapter at index 0 fires no page change, so the title and the
                            // download icon are set here.
                            updateDownloadIcon()
                            binding?.categoryName?.text =
                                appDataBase?.favoriteQuotes()?.getTittleName(quotesList!![binding!!.quotesDetailsViewPager.currentItem].quoteId!!)
                        }
                    }
                }
            }
        }
    }
}
