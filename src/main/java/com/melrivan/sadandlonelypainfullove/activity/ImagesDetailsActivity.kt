/*
 * Shows a swipeable set of images in a ViewPager, opened from another screen that passes the list,
 * the start page and a source tag as intent extras. The source tag decides where the title comes
 * from, and the "home" source hides the image actions on some pages. Each page change re-reads the
 * favourites database and the file system so that the favourite and download icons match the image
 * on screen. The toolbar actions snapshot the current page's view into a bitmap, then set it as
 * wallpaper, share it, save it as a JPEG under Pictures, toggle it as a favourite or report it.
 * The download flow may ask for storage permission and finish in onRequestPermissionsResult.
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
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
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.adapter.ImagesDetailsAdapter
import com.melrivan.sadandlonelypainfullove.database.AppDatabase
import com.melrivan.sadandlonelypainfullove.databinding.ActivityImagesDetailsBinding
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails
import com.melrivan.sadandlonelypainfullove.interfaces.ImagePosition
import com.melrivan.sadandlonelypainfullove.model.Reportclim
import com.melrivan.sadandlonelypainfullove.utils.Constants
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.melrivan.sadandlonelypainfullove.viewmodel.ReportViewModel
import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Silences the warnings raised where local values named intent hide the activity's own intent
 * property, as in downloadImage and the settings dialog in onDownloadClicked.
 */
@Suppress("NAME_SHADOWING")
class ImagesDetailsActivity : AppCompatActivity(), ImagePosition {

    private lateinit var binding: ActivityImagesDetailsBinding
    val sharedHelper = SharedHelper()
    /**
     * Copy of the "activity" extra, set in onCreate and read by the page listener to choose where
     * the title comes from.
     */
    var currentActivity = ""
    private lateinit var appDataBase : AppDatabase
    private lateinit var imagesDetailsAdapter: ImagesDetailsAdapter

    /**
     * Shares its contents with the adapter built from it, and is replaced by a fresh database read
     * when a favourite is removed on the "favt" source.
     */
    private lateinit var imagesList: ArrayList<ImagesDetails>
    private var categoryId = 0
    private var nxtPage: String? = null
    private var totalPages = 0

    /**
     * Stays null until the end of onCreate, and only setReport uses it.
     */
    var repoertViewModel: ReportViewModel? = null

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The binding must exist before any other step, because every later line reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_images_details)
        // Gives the layout's click expressions a ClickHandler, so every toolbar action runs
        // through that inner class.
        binding.setImageDetailsListener(ClickHandler())
        appDataBase = AppDatabase.getInstance(this)

        // The "app_theme_color" preference must hold at least three comma-separated integers, such
        // as "200,30,60", which become the red, green and blue passed to Utility.toHex. A missing
        // key or fewer than three parts throws here, before the screen is shown.
        window.statusBarColor = Color.parseColor(Utility.toHex(sharedHelper.getKey(this, "app_theme_color")!!.split(",")[0].toInt(), sharedHelper.getKey(this, "app_theme_color")!!.split(",")[1].toInt(),sharedHelper.getKey(this, "app_theme_color")!!.split(",")[2].toInt()))
        binding.imagesToolBarLayout.setBackgroundColor(Color.parseColor(Utility.toHex(sharedHelper.getKey(this, "app_theme_color")!!.split(",")[0].toInt(), sharedHelper.getKey(this, "app_theme_color")!!.split(",")[1].toInt(),sharedHelper.getKey(this, "app_theme_color")!!.split(",")[2].toInt())))

        // The "image_list", "position" and "activity" extras are required. A missing list or tag
        // throws, while a missing position falls back to page 0.
        imagesList = intent?.getParcelableArrayListExtra("image_list")!!
        val position = intent!!.getIntExtra("position", 0)
        imagesDetailsAdapter = ImagesDetailsAdapter(this, imagesList, this, intent?.getStringExtra("activity")!!)
        binding.imageDetailsViewPager.adapter = imagesDetailsAdapter
        // This runs before any page listener is registered, so it fires no onPageSelected. The
        // favourite icon and title below are therefore set by hand for the start page.
        binding.imageDetailsViewPager.setCurrentItem(position, true)
        currentActivity = intent?.getStringExtra("activity")!!

        // getFavoriteImage answers whether the current image's id is already stored as a
        // favourite, which picks the filled or the empty heart.
        if (appDataBase.favoriteImages().getFavoriteImage(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!)) {
            binding.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
        } else {
            binding.imageFavorites.setImageResource(R.drawable.favorite_icon)
        }

        // On the "favt" source each favourite row carries its own title, so the title is looked up
        // by image id. Every other source shows the one category name kept in preferences.
        if ("favt" == intent?.getStringExtra("activity")!!) {
            binding.categoryName.text = appDataBase.favoriteImages().getTittleName(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!)
        } else {
            binding.categoryName.text = sharedHelper.getKey(this, "categoryName")
        }

        println("Cate Name " + sharedHelper.getKey(this, "categoryName"))
        // Must run after the adapter and start page are set, because it calls updateDownloadIcon(),
        // which reads both through folderpath().
        viewPagerChangeListener()
        // The view model is needed only once the user confirms a claim, so creating it last is
        // fine.
        repoertViewModel = ViewModelProvider(this)[ReportViewModel::class.java]
    }

    /**
     * Sends a report for one image id along with the device id and the fixed "Images" and "Report"
     * labels.
     */
    private fun setReport(id: String)
    {
        try
        {
            // enqueue returns at once and delivers the result on a callback. A success is ignored,
            // and network errors arrive in onFailure, where they are only printed. The catch
            // blocks below see only what is thrown while the call is built or queued, including a
            // null call.
            repoertViewModel!!.reportContent(Utility.getDeviceId(this), id, "Images", "Report")!!.enqueue(object : Callback<Reportclim>
            {
                override fun onResponse(call: Call<Reportclim>, response: Response<Reportclim>)
                {
                }

                override fun onFailure(call: Call<Reportclim>, t: Throwable)
                {
                    t.printStackTrace()
                }
            })
        }
        catch (e: SocketTimeoutException)
        {
            e.printStackTrace()
        }
        catch (e: SocketException)
        {
            e.printStackTrace()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Only refreshes the icon; downloadImage(bitmap) writes the file.
     */
    fun updateDownloadIcon()
    {
        // The file's presence on disk is the only record of a download, so the icon follows
        // whatever folderpath() resolves for the current page.
        if (folderpath().exists())
        {
            Glide.with(this).load(R.drawable.after_downloaded_icon).placeholder(R.drawable.after_downloaded_icon).into(binding.imageDownload)
        }
        else
        {
            Glide.with(this).load(R.drawable.download_icon).placeholder(R.drawable.download_icon).into(binding.imageDownload)
        }
    }

    private fun viewPagerChangeListener()
    {
        updateDownloadIcon()

        // This replaces any earlier page listener on the pager, and only onPageSelected does any
        // work.
        binding.imageDetailsViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener
        {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {
            }

            override fun onPageSelected(position: Int)
            {
                // Each newly selected page refreshes the download icon, the favourite icon and the
                // title, because all three depend on that page's image.
                updateDownloadIcon()
                if (appDataBase.favoriteImages().getFavoriteImage(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!))
                {
                    binding.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                }
                else
                {
                    binding.imageFavorites.setImageResource(R.drawable.favorite_icon)
                }
                // Stores the page now showing under "swipePosition", overwriting the value on
                // every page change.
                sharedHelper.putInt(this@ImagesDetailsActivity, "swipePosition", binding.imageDetailsViewPager.currentItem)

                if ("favt" == currentActivity) {
                    binding.categoryName.text = appDataBase.favoriteImages().getTittleName(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!)
                    println("Printcatnameif " + appDataBase.favoriteImages().getTittleName(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!))
                } else {
                    binding.categoryName.text = sharedHelper.getKey(this@ImagesDetailsActivity, "categoryName")
                    println("Printcatnameelse")
                }

                println("Printcatname " + appDataBase.favoriteImages().getTittleName(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!))
                // Only the "home" source has the fixed indexes 10, 19, 28 and 39 that hide the
                // actions. Every other page, and every page of every other source, shows them
                // again, because an earlier swipe may have hidden them.
                if ("home" == intent?.getStringExtra("activity")!!)
                {
                    // Ad pages hide the image actions
                    when (position)
                    {
                        10 -> {
                            binding.categoryName.text = resources.getText(R.string.label_ads)
                            binding.info.visibility = View.INVISIBLE
                            binding.setWallpaper.visibility = View.INVISIBLE
                            binding.linearFooter.visibility = View.INVISIBLE
                        }
                        19 -> {
                            binding.categoryName.text = resources.getText(R.string.label_ads)
                            binding.info.visibility = View.INVISIBLE
                            binding.setWallpaper.visibility = View.INVISIBLE
                            binding.linearFooter.visibility = View.INVISIBLE
                        }
                        28 -> {
                            binding.categoryName.text = resources.getText(R.string.label_ads)
                            binding.info.visibility = View.INVISIBLE
                            binding.setWallpaper.visibility = View.INVISIBLE
                            binding.linearFooter.visibility = View.INVISIBLE
                        }
                        39 -> {
                            binding.categoryName.text = resources.getText(R.string.label_ads)
                            binding.info.visibility = View.INVISIBLE
                            binding.setWallpaper.visibility = View.INVISIBLE
                            binding.linearFooter.visibility = View.INVISIBLE
                        }
                        else -> {
                            binding.categoryName.text = sharedHelper.getKey(this@ImagesDetailsActivity, "categoryName")
                            binding.info.visibility = View.VISIBLE
                            binding.setWallpaper.visibility = View.VISIBLE
                            binding.linearFooter.visibility = View.VISIBLE
                        }
                    }
                }
                else
                {
                    binding.info.visibility = View.VISIBLE
                    binding.setWallpaper.visibility = View.VISIBLE
                    binding.linearFooter.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int)
            {
            }
        })
    }

    /**
     * requestCode is not checked, so any permission answer leads here. The permission is re-read
     * rather than taken from grantResults, and the download goes ahead only when storage write is
     * now granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The bitmap is captured from whatever page is current when the answer arrives. If the
        // adapter returns no view for it, this throws.
        val view = imagesDetailsAdapter.getImageView(binding.imageDetailsViewPager.currentItem)!!
        val bitmap = getImageFromView(view)
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadImage(bitmap)
        }
    }

    //Wallpaper Set Method
    private fun wallPaperAlert(bitmap: Bitmap)
    {
        // Builds a bottom-anchored dialog that offers home screen, lock screen or cancel. It
        // cannot be dismissed by tapping outside, only by its three buttons.
        val builder = AlertDialog.Builder(this)
        val inflater = this@ImagesDetailsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.fragment_lockscreen_alert, null)
        builder.setCancelable(false)
        builder.setView(view)

        val dialog = builder.create()
        val btnLock: AppCompatTextView = view.findViewById(R.id.txt_lock_screen)
        val btnHome: AppCompatTextView = view.findViewById(R.id.txt_home_screen)
        val btnCancel: AppCompatTextView = view.findViewById(R.id.txt_cancel)

        btnHome.setOnClickListener {
            onWallpaperChanged(bitmap, true, false)
            dialog.dismiss()
        }
        btnLock.setOnClickListener {
            onWallpaperChanged(bitmap, false,true)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // This must come before show(), because a window feature cannot be requested once the
        // dialog's content is in place.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        // The and-inv mask clears only FLAG_DIM_BEHIND and keeps every other flag, so the image
        // behind the dialog stays undimmed.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = wlp
    }

    // Sets the wallpaper on the home or lock screen
    private fun onWallpaperChanged(bitmap: Bitmap, homeScreen: Boolean, lockScreen: Boolean)
    {
        // bitmap is your new wallpaper
        val manager = WallpaperManager.getInstance(applicationContext)

        try
        {
            // The lock screen is checked first, and only one screen is set per call. A null crop
            // uses the whole bitmap. Below API 24 there is one wallpaper and no which-flag.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            {
                // On these older versions the homeScreen and lockScreen arguments are ignored, and
                // one setBitmap call covers the single wallpaper.
                manager.setBitmap(bitmap)
            }
            else if (lockScreen)
            {
                manager.setBitmap(bitmap,null,true,WallpaperManager.FLAG_LOCK)
            }
            else if (homeScreen)
            {
                manager.setBitmap(bitmap,null,true,WallpaperManager.FLAG_SYSTEM)
            }

            // The success toast also shows when both flags are false on API 24 and up, even though
            // nothing was set then.
            Toast.makeText(this, "Wallpaper set!", Toast.LENGTH_SHORT).show()
        }
        catch ( e: IOException)
        {
            e.printStackTrace()
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resolves Pictures/<app name with spaces removed>/Images/<image id>.jpg for the current page.
     * For example, an app named "Sad Love" showing image id 42 gives
     * Pictures/SadLove/Images/42.jpg. It only builds the path and never creates anything on disk.
     */
    fun folderpath() : File
    {
        // downloadImage and onDownloadClicked rebuild this same path, so any change here must be
        // made there too. Otherwise the icon and the "already downloaded" check would look at a
        // different file from the one that was written.
        val othersFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +  File.separator + resources.getString(R.string.app_name).replace(" ", "") + File.separator + "Images"
        val folder = File(othersFolder)
        return  File(folder, imagesDetailsAdapter.getImageId(binding.imageDetailsViewPager.currentItem)!! + ".jpg")
    }

    //Download Image
    private fun downloadImage(bitmap: Bitmap)
    {
        try
        {
            val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +  File.separator + resources.getString(R.string.app_name).replace(" ", "") + File.separator + "Images"
            val folder = File(destination)
            Log.d("DetailMageActivity", "FolderPath =$folder")
            if (!folder.exists())
            {
                // mkdirs also creates any missing parent folders. Its result is not checked, so a
                // failure shows up as an exception when the stream opens, and the catch below
                // reports it.
                folder.mkdirs()
            }

            val outFile = File(folder, imagesDetailsAdapter.getImageId(binding.imageDetailsViewPager.currentItem)!! + ".jpg")
            // The file is opened for overwrite, so saving the same image id again replaces the
            // earlier JPEG. Quality 100 is the highest JPEG setting, and use closes the stream
            // even if compress throws.
            FileOutputStream(outFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }

            Toast.makeText(this, resources.getString(R.string.msg_image_downloaded_share), Toast.LENGTH_SHORT).show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The scan broadcast asks the media store to index the new file, so it appears in
                // gallery apps without waiting for a later scan.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://$outFile")
                sendBroadcast(intent)
            } else {
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$outFile")))
            }

            // Sets the downloaded icon straight away rather than through updateDownloadIcon, since
            // the file is known to exist at this point.
            Glide.with(this).load(R.drawable.after_downloaded_icon).placeholder(R.drawable.after_downloaded_icon).into(binding.imageDownload)

            // The share sheet goes through the fragment manager, so it is skipped once the
            // activity is finishing.
            if (!isFinishing) {
            Utility.shareFile(false, outFile, supportFragmentManager, 1, "", "")
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
        }
    }

    //Share Image
    private fun shareImage(bitmap: Bitmap)
    {
        try {
            // The cache file is named from the image URL through Utility.getFilename, which lets
            // repeated shares of one image reuse it.
            val newFile = File(externalCacheDir, Utility.getFilename(imagesList[binding.imageDetailsViewPager.currentItem].imageurl!!))
            // An existing cache file is shared as it is and not rewritten, so the bitmap passed in
            // is used only the first time that file name is seen.
            if (!newFile.exists())
            {
                FileOutputStream(newFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                }
            }

            if (!isFinishing)
            {
                Utility.shareFile(false, newFile, supportFragmentManager, 1, "", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders the view as currently laid out into a new ARGB bitmap of its own size. A view with
     * zero width or height makes createBitmap throw, as happens if it has not been measured yet.
     */
    private fun getImageFromView(v: View): Bitmap
    {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is drawn first and the view on top of it. Without a background, white
        // fills the canvas so the picture has a solid backdrop.
        val bgDrawable = v.background
        if (bgDrawable != null)
        {
            bgDrawable.draw(canvas)
        }
        else
        {
            canvas.drawColor(Color.WHITE)
        }
        v.draw(canvas)
        return bitmap
    }

    override fun onImagePosition(position: Int?) {
        Log.d("onImagePosition", "onImagePosition =" + position)
    }

    /**
     * Receives the click expressions bound in onCreate. Every action works on the image at the
     * pager's current index when it is clicked.
     */
    inner class ClickHandler
    {
        fun onBackClicked()
        {
            onBackPressed()
        }

        fun setWallpaper()
        {
            try
            {
                // If the adapter has no view for the current page, the !! throws, and only
                // IOException is caught here.
                val view = imagesDetailsAdapter.getImageView(binding.imageDetailsViewPager.currentItem)!!
                val bitmap = getImageFromView(view)
                wallPaperAlert(bitmap)
            }
            catch (e: IOException)
            {
                e.printStackTrace()
            }
        }

        fun onInfoClicked()
        {
            // The dialog's heading and text come from preferences, and both must be present or the
            // !! throws. It can only be closed by its buttons, and only the "Claim" button does
            // anything.
            val builder1: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this@ImagesDetailsActivity)
            builder1.setTitle(sharedHelper.getKey(this@ImagesDetailsActivity, "copyrights_alart_heading")!!)
            builder1.setMessage(sharedHelper.getKey(this@ImagesDetailsActivity, "copyrights_alart_description")!!)
            builder1.setPositiveButton("Cancel") { _, _ -> }
            builder1.setNegativeButton("Claim") { _, _ ->
                println("Selected Image Id " + imagesDetailsAdapter.getImageId(binding.imageDetailsViewPager.currentItem)!!)
                // Claim does two separate things: it opens Utility.initShareIntent with "Report"
                // and sends a server report for the current image id.
                Utility.initShareIntent(this@ImagesDetailsActivity, "Report")
                setReport(imagesDetailsAdapter.getImageId(binding.imageDetailsViewPager.currentItem)!!)
            }
            val alert1: androidx.appcompat.app.AlertDialog = builder1.create()
            alert1.setCancelable(false)
            alert1.show()
        }

        fun onShareClicked()
        {
            val view = imagesDetailsAdapter.getImageView(binding.imageDetailsViewPager.currentItem)!!
            val bitmap = getImageFromView(view)
            shareImage(bitmap)
        }

        @SuppressLint("CheckResult")
        fun onDownloadClicked()
        {
            val view = imagesDetailsAdapter.getImageView(binding.imageDetailsViewPager.currentItem)!!
            val bitmap = getImageFromView(view)
            val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +  File.separator + resources.getString(R.string.app_name).replace(" ", "") + File.separator + "Images"
            val folder = File(destination)
            // outFile is the same path folderpath() returns, so when the check below succeeds it
            // names the existing file to share.
            val outFile = File(folder, imagesDetailsAdapter.getImageId(binding.imageDetailsViewPager.currentItem)!! + ".jpg")
            if (folderpath().exists())
            {
                Toast.makeText(this@ImagesDetailsActivity, resources.getString(R.string.message_image_already_downloaded), Toast.LENGTH_SHORT).show()
                // If the file is already there, nothing is written again. The existing file is
                // shared after a 2000 ms delay on the main thread, which leaves the toast time to
                // be seen first.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    Utility.shareFile(false, outFile, supportFragmentManager, 1, "", "")
                }, 2000)
            }
            else
            {
                // Before API 23 storage permission is granted at install time, so the download
                // runs at once in the final else.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(this@ImagesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        // If the user has denied before and the system suggests a rationale, the
                        // dialog sends them to this app's settings page. No request is made here,
                        // so the download only happens on a later click once the permission is
                        // granted.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this@ImagesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            androidx.appcompat.app.AlertDialog.Builder(this@ImagesDetailsActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                .setTitle("Info").setMessage("Please grant the storage permission to proceed...")
                                .setPositiveButton(R.string.label_allow) { _, _ ->
                                    val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.setData(Uri.fromParts("package", this@ImagesDetailsActivity.packageName, null))
                                    startActivity(intent)
                                }.show()
                            } else {
                            if (ActivityCompat.checkSelfPermission(this@ImagesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                downloadImage(bitmap)
                            } else {
                                // The answer to this request arrives in
                                // onRequestPermissionsResult, which takes a fresh snapshot and
                                // downloads. The bitmap made above is not used on this path.
                                ActivityCompat.requestPermissions(this@ImagesDetailsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), Constants.REQUEST_CODE)
                            }
                        }
                    } else if (ActivityCompat.checkSelfPermission(this@ImagesDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadImage(bitmap)
                    } else {
                        ActivityCompat.requestPermissions(this@ImagesDetailsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), Constants.REQUEST_CODE)
                    }
                } else {
                    downloadImage(bitmap)
                }
            }
        }

        fun onFavoritesClicked()
        {
            // An image with an empty id is ignored, so no favourite row is stored without a key. A
            // null id throws instead.
            if (imagesList[binding.imageDetailsViewPager.currentItem].imageId!!.isNotEmpty())
            {
                if (!appDataBase.favoriteImages().getFavoriteImage(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!))
                {
                    // The new row copies the current image's fields and adds the category name
                    // from preferences and the current time. The leading 0 is passed through as
                    // the first constructor value.
                    appDataBase.favoriteImages().insert(ImagesDetails(0, imagesList[binding.imageDetailsViewPager.currentItem].imageId, imagesList[binding.imageDetailsViewPager.currentItem].catid,
                        imagesList[binding.imageDetailsViewPager.currentItem].copyright, imagesList[binding.imageDetailsViewPager.currentItem].imageTitle, imagesList[binding.imageDetailsViewPager.currentItem].imageurl,
                        sharedHelper.getKey(this@ImagesDetailsActivity, "categoryName"), System.currentTimeMillis()))
                    binding.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                    Utility.showToast(this@ImagesDetailsActivity, resources.getString(R.string.message_added_to_favourites))
                }
                else
                {
                    appDataBase.favoriteImages().deleteSingleData(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!)
                    // On the "favt" source the icon is left filled, because the removed image is
                    // about to leave the list.
                    if ("favt" != intent?.getStringExtra("activity")) {
                        binding.imageFavorites.setImageResource(R.drawable.favorite_icon)
                    }
                    Utility.showToast(this@ImagesDetailsActivity, resources.getString(R.string.message_removed_from_favourites))
                    if ("favt" == intent?.getStringExtra("activity")!!) {
                        val currentPosition = binding.imageDetailsViewPager.currentItem
                        println("Currentposition $currentPosition")
                        imagesList.clear()
                        // Rebuilds the pager from the database so the removed favourite
                        // disappears. A new adapter puts the pager back at page 0, so the old
                        // index has to be restored.
                        imagesList = appDataBase.favoriteImages().getFavoriteImages() as ArrayList<ImagesDetails>
                        imagesDetailsAdapter = ImagesDetailsAdapter(this@ImagesDetailsActivity, imagesList, this@ImagesDetailsActivity, intent?.getStringExtra("activity")!!)
                        binding.imageDetailsViewPager.adapter = imagesDetailsAdapter
                        println("CurrentViewPager " + binding.imageDetailsViewPager.currentItem)
                        if (currentPosition > 0) {
                            // ViewPager limits an index past the end to the last page. For
                            // example, deleting the last of three favourites at index 2 leaves
                            // two, and this call lands on index 1.
                            binding.imageDetailsViewPager.setCurrentItem(currentPosition, true)
                        }
                        if (imagesList.size == 0) {
                            // When the last favourite has been removed there is nothing left to
                            // show, so the screen closes.
                            onBackPressed()
                        } else {
                            // A new adapter at index 0 fires no page change, so the title and the
                            // download icon are set here.
                            updateDownloadIcon()
                            binding.categoryName.text = appDataBase.favoriteImages().getTittleName(imagesList[binding.imageDetailsViewPager.currentItem].imageId!!)
                        }
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onResume()
    {
        super.onResume()
        // Runs after onCreate, so the adapter and pager already exist. It only moves the icon back
        // to "not downloaded" when the file has disappeared, for example if it was deleted while
        // the screen was in the background.
        if (!folderpath().exists())
        {
            binding.imageDownload.setImageResource(R.drawable.download_icon)
        }
    }
}
