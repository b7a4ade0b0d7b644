package com.melrivan.sadandlonelypainfullove.activity

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.adapter.VideosAdapter
import com.melrivan.sadandlonelypainfullove.database.AppDatabase
import com.melrivan.sadandlonelypainfullove.databinding.ActivityVideosDetailsBinding
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails
import com.melrivan.sadandlonelypainfullove.interfaces.IVideoPlayer
import com.melrivan.sadandlonelypainfullove.model.Reportclim
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import com.melrivan.sadandlonelypainfullove.utils.Constants
import com.melrivan.sadandlonelypainfullove.utils.LoadingDialog
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.melrivan.sadandlonelypainfullove.viewmodel.ReportViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own IVideoPlayer listener, passed to VideosAdapter in onStart, so a tap on a
 * related video reaches onVideoClicked.
 */
class VideosDetailsActivity : AppCompatActivity(), IVideoPlayer {
    private var binding: ActivityVideosDetailsBinding? = null
    private var appDataBase: AppDatabase? = null
    private var videosAdapter: VideosAdapter? = null
    /**
     * Nullable until onCreate reads the intent, and every later access asserts it with !!, so the
     * "video_list" extra is required. In favorites mode onVideoClicked replaces it with the list
     * from the database.
     */
    private var videoList: ArrayList<VideosDetails>? = null
    /**
     * A reused list: each onStart and onVideoClicked clears it, refills it with every entry except
     * the current one and hands it to the adapter.
     */
    private val relatedVideos = ArrayList<VideosDetails>()
    /**
     * Key of the current video. It is matched case-insensitively against list entries and used as
     * the file name in both folderpath() and downloadFromUrl, so the two refer to the same file.
     */
    private var videoId: String = ""
    /**
     * Index into videoList of the playing entry. It starts as the "position" extra and is
     * overwritten when an entry's videoId matches videoId.
     */
    private var videoPosition: Int = 0
    /**
     * share and downloadFromUrl replace this with a new LoadingDialog, and onPause and onDestroy
     * hide whichever instance is current.
     */
    var loadingDialog: LoadingDialog = LoadingDialog(this)
    private var player: SimpleExoPlayer? = null
    /**
     * Main-looper handler that runs the download poll, so the poll's UI updates happen on the main
     * thread. onDestroy removes all its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    var repoertViewModel: ReportViewModel? = null
    val sharedHelper = SharedHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_videos_details
        )
        binding?.videoDetailsListener = ClickHandler()
        appDataBase = AppDatabase.getInstance(this)
        // The theme colour is read from preferences as comma-separated parts whose first three are
        // integers, for example "255,87,34" gives toHex(255, 87, 34), and the result goes to
        // Color.parseColor. A missing key or a non-numeric part throws here. The toolbar below
        // uses the same three parts.
        window.statusBarColor = Color.parseColor(
            Utility.toHex(
                sharedHelper.getKey(this@VideosDetailsActivity, "app_theme_color")!!.split(",")[0].toInt(),
                sharedHelper.getKey(this@VideosDetailsActivity, "app_theme_color")!!.split(",")[1].toInt(),
                sharedHelper.getKey(this@VideosDetailsActivity, "app_theme_color")!!.split(",")[2].toInt()
            )
        )
        binding!!.videosToolBarLayout.setBackgroundColor(
            Color.parseColor(
                Utility.toHex(
                    sharedHelper.getKey(this@VideosDetailsActivity, "app_theme_color")!!.split(",")[0].toInt(),
                    sharedHelper.getKey(this@VideosDetailsActivity, "app_theme_color")!!.split(",")[1].toInt(),
                    sharedHelper.getKey(this@VideosDetailsActivity, "app_theme_color")!!.split(",")[2].toInt()
                )
            )
        )
        videoList = intent?.getParcelableArrayListExtra("video_list")
        // Both extras are asserted. A missing "videoId" fails here, while a missing "position"
        // falls back to 0 first.
        videoPosition = intent?.getIntExtra("position", 0)!!
        videoId = intent?.getStringExtra("videoId")!!
        println("Print only VideoID $videoList")

        // This runs before onStart finds the entry by videoId, so the first favorite icon is based
        // on the "position" extra. onFavorites repeats the check after onStart.
        if (appDataBase!!.favoriteVideos()
                .getFavoriteVideo(videoList!![videoPosition].videoId!!)
        ) {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
        } else {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
        }

        // The "activity" extra is required. The value "favt" makes the heading the stored title
        // for this video instead of the category name from preferences.
        if ("favt" == intent?.getStringExtra("activity")!!) {
            binding!!.categoryName.text =
                appDataBase!!.favoriteVideos()
                    .getTittleName(videoList!![videoPosition].videoId!!)
        } else {
            binding!!.categoryName.text =
                sharedHelper.getKey(this@VideosDetailsActivity, "categoryName")
        }

        repoertViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // A new adapter is built on every start from the full list and is then narrowed to the
        // related entries by updateList below.
        videosAdapter = VideosAdapter(this, videoList!!, this)
        binding?.recyclerView?.adapter = videosAdapter
        println("Print the videoadapter $videoList")
        relatedVideos.clear()
        val size = videoList!!.size
        if (size > 0) {
            for (i in 0 until size) {
                // Example: with four entries and videoId matching index 2 ignoring case,
                // videoPosition becomes 2 and indexes 0, 1 and 3 go to relatedVideos. If nothing
                // matches, every entry counts as related and videoPosition keeps its earlier
                // value.
                if (videoId.equals(videoList!![i].videoId, ignoreCase = true)) {
                    videoPosition = i
                } else {
                    relatedVideos.add(videoList!![i])
                }
            }
        }

        // An empty related list hides the whole related section, for example a one-entry list
        // whose only entry is the current one.
        if (relatedVideos.size <= 0) {
            binding!!.llRelatedVideo.visibility = View.GONE
        } else {
            binding!!.llRelatedVideo.visibility = View.VISIBLE
        }

        videosAdapter?.updateList(relatedVideos)

        if (Utility.isOnline(this@VideosDetailsActivity)) {
            BannerAdds(binding, this@VideosDetailsActivity)
        }
        // The player paused in onPause is released before player() builds the next one.
        player?.release()
        player()
        onFavorites()
    }

    /**
     * Returns the expected path, the public Movies directory plus "<videoId>.mp4", whether or not
     * the file exists. Callers check exists() to tell whether the current video was downloaded.
     * Because videoId is read at call time, the path always follows the current video.
     */
    fun folderpath(): File {
        val directory: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString()
        val folder = File(directory)
        return File(folder, "$videoId.mp4")
    }

    /**
     * Builds a new player for videoList[videoPosition] and starts it. It overwrites the player
     * field, so both shown callers release the previous player before calling it.
     */
    private fun player() {
        if (folderpath().exists()) {
            Glide.with(this).load(R.drawable.ic_baseline_check_24)
                .placeholder(R.drawable.ic_baseline_check_24).into(binding?.imgDownload!!)
        } else {
            Glide.with(this).load(R.drawable.download_icon)
                .placeholder(R.drawable.download_icon).into(binding?.imgDownload!!)
        }
        // The spinner stays up until the listener below sees a state change with playWhenReady
        // true.
        binding?.progressBarVideoPlay!!.visibility = View.VISIBLE
        val trackSelector = DefaultTrackSelector()
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        binding?.playerView!!.setPlayer(player)
        player!!.previous()
        player!!.next()
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this, Util.getUserAgent(this, resources.getString(R.string.app_name))
        )
        // A downloaded copy in Movies takes priority over the remote url, so a saved video plays
        // from the device.
        val videoUrl: String = if (folderpath().exists()) {
            folderpath().toString()
        } else {
            videoList!![videoPosition].videourl.toString()
        }

        println("Video Play $videoUrl")
        val audioSource: MediaSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(
            Uri.parse(videoUrl)
        )
        player!!.hasNext()
        player!!.hasPrevious()
        player!!.prepare(audioSource)
        player!!.playWhenReady = true
        player!!.addListener(object : Player.DefaultEventListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // playWhenReady is set to true before this listener is added, so the first state
                // change it reports hides the spinner, buffering included.
                if (playWhenReady) {
                    binding?.progressBarVideoPlay!!.visibility = View.GONE
                }
                super.onPlayerStateChanged(playWhenReady, playbackState)
            }

            // Errors are only logged, with no message to the user and no retry.
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.d("show_error", error.toString())
                super.onPlayerError(error)
            }
        })
    }

    /**
     * Refreshes the heart icon from the database for the current entry. An empty videoId leaves
     * the icon unchanged.
     */
    fun onFavorites() {
        if (videoList!![videoPosition].videoId!!.isNotEmpty()) {
            if (appDataBase!!.favoriteVideos()
                    .getFavoriteVideo(videoList!![videoPosition].videoId!!)
            ) {
                binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
            } else {
                binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
            }
        }
    }

    /**
     * Sends a claim for the given id together with this device's id and the fixed labels "Videos"
     * and "Report". The reply is ignored and a failed call is only printed. The catches cover
     * exceptions thrown while building or enqueueing the call, not network errors, which arrive in
     * onFailure.
     */
    private fun setReport(id: String) {
        try {
            repoertViewModel!!.reportContent(
                Utility.getDeviceId(this@VideosDetailsActivity),
                id, "Videos", "Report"
            )!!.enqueue(object : Callback<Reportclim> {
                override fun onResponse(call: Call<Reportclim>, response: Response<Reportclim>) {
                }

                override fun onFailure(call: Call<Reportclim>, t: Throwable) {
                    t.printStackTrace()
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
     * Shares the current video from a copy in the external cache directory, named by
     * Utility.getFilename on its url. A status of "Share" goes to Utility.shareFile, and any other
     * value, null included, goes to the WhatsApp share. A cached copy is shared at once. Otherwise
     * the copy is fetched first when online, and offline a snackbar is shown instead.
     */
    private fun share(status: String?) {
        loadingDialog = LoadingDialog(this@VideosDetailsActivity)
        if (!this@VideosDetailsActivity.isFinishing) {
            loadingDialog.showDialog()
        }
        val file = File(
            getExternalCacheDir(),
            Utility.getFilename(
                videoList!![videoPosition].videourl!!
            )!!
        )
        if (!file.exists()) {
            val isInternetPresent = Utility.isOnline(this@VideosDetailsActivity)
            if (isInternetPresent) {
                // GlobalScope is not bound to this activity, so the fetch keeps running after the
                // screen finishes. The main-thread block therefore touches the dialog only when
                // the activity is not finishing.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        // Fetches the video into the cache file; a failed fetch leaves no file.
                        try {
                            ApiService.client.newCall(
                                Request.Builder().url(videoList!![videoPosition].videourl!!).build()
                            ).execute().use { response ->
                                if (response.isSuccessful) {
                                    // Only a successful response creates the file, so an
                                    // unsuccessful reply leaves nothing for the block below to
                                    // share.
                                    file.outputStream().use { response.body()!!.byteStream().copyTo(it) }
                                }
                            }
                        } catch (e: Exception) {
                            file.delete()
                            e.printStackTrace()
                        }
                        withContext(Dispatchers.Main) {
                            if (!this@VideosDetailsActivity.isFinishing) {
                                if (loadingDialog.isShowing) {
                                    loadingDialog.hideDialog()
                                }
                            }
                            // Sharing depends on the file being present, so a failed fetch only
                            // closes the dialog.
                            if (file.exists()) {
                                if (status == "Share") {
                                    Utility.shareFile(
                                        true,
                                        file,
                                        supportFragmentManager,
                                        1, "", ""
                                    )
                                } else {
                                    Utility.whatsAppVideoShare(this@VideosDetailsActivity, file)
                                }
                            }
                        }
                    }
                }
            } else {
                // Offline with no cached copy, nothing is shared and the dialog opened above is
                // closed.
                Snackbar.make(
                    binding?.root?.rootView!!, resources
                        .getString(R.string.msg_no_internet_connection),
                    Snackbar.LENGTH_SHORT
                ).show()
                if (!this@VideosDetailsActivity.isFinishing) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.hideDialog()
                    }
                }
            }
        } else {
            // A copy cached by an earlier share is reused without checking it against the server.
            if (!this@VideosDetailsActivity.isFinishing) {
                if (loadingDialog.isShowing) {
                    loadingDialog.hideDialog()
                }
            }
            if (status == "Share") {
                Utility.shareFile(
                    true,
                    file,
                    supportFragmentManager,
                    1, "", ""
                )
            } else {
                Utility.whatsAppVideoShare(this@VideosDetailsActivity, file)
            }
        }
    }

    /**
     * The parameter shadows the field with the same value, since ClickHandler passes
     * videoPosition. Below Android M, storage access is granted at install time, so the download
     * starts directly.
     */
    private fun onDownloadPermissionClicked(videoPosition: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_DENIED
            ) {
                // When the user has already declined once, a dialog sends them to this app's
                // settings page instead of asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    val alertDialogBuilder = AlertDialog.Builder(this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                    alertDialogBuilder.setTitle("Info").setMessage(
                        "Please grant the storage permission to proceed..."
                    )
                    alertDialogBuilder.setPositiveButton(R.string.label_allow) { dialog, which ->
                        val intent = Intent()
                        // The "package" URI with packageName opens the page for this app.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts(
                            "package", packageName, null
                        )
                        startActivity(intent)
                    }.show()
                } else if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    downloadFromUrl(
                        videoList!![videoPosition].videourl!!
                    )
                } else {
                    // With no rationale to show, the system permission dialog is requested, and
                    // the answer arrives in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        Constants.REQUEST_CODE
                    )
                }
            } else if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // The permission is already held, so the download starts at once.
                downloadFromUrl(
                    videoList!![videoPosition].videourl!!
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Constants.REQUEST_CODE
                )
            }
        } else {
            downloadFromUrl(
                videoList!![videoPosition].videourl!!
            )
        }
    }

    /**
     * Storage access is requested only by the download button, so once it is granted the
     * download of the current video starts without a second tap.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The live permission state is checked rather than requestCode or grantResults, so any
        // finished request that leaves storage access granted starts the download.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadFromUrl(videoList!![videoPosition].videourl!!)
        }
    }

    /**
     * Hands the url to DownloadManager, which saves it as <videoId>.mp4 in the public Movies
     * folder, the same file folderpath() checks, and then polls for that file. Any exception while
     * setting this up is caught with no further action.
     */
    private fun downloadFromUrl(url: String) {
        try {
            loadingDialog = LoadingDialog(this@VideosDetailsActivity)
            if (!this@VideosDetailsActivity.isFinishing) {
                loadingDialog.showDialog()
            }

            val request = DownloadManager.Request(Uri.parse(url))
            // Both Wi-Fi and mobile data are allowed, and the system notification stays visible
            // after the download completes.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle("Download")
            request.setDescription("Downloading Your File")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_MOVIES,
                "$videoId.mp4"
            )
            val manager: DownloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // The poll queries this id to detect a failed or removed download.
            val downloadId = manager.enqueue(request)
            showToast("Downloading..")
            // Poll until the downloaded file shows up in the movies folder
            // The first check runs 6000 ms (2 × 3000) after enqueueing, then every 3000 ms, so the
            // checks fall at about 6 s, 9 s, 12 s and so on. Polling stops once folderpath()
            // exists, once the download has failed or been removed, or when the screen is destroyed.
            handler.postDelayed(object : Runnable {
                // condition belongs to this one Runnable, so each download has its own poll, which
                // reposts itself only while condition is true.
                var condition = true
                override fun run() {
                    // folderpath() reads the current videoId on each run, so if another video is
                    // picked during the download, the poll looks for that video's file instead.
                    if (folderpath().exists()) {
                        condition = false

                        Glide.with(this@VideosDetailsActivity).load(R.drawable.ic_baseline_check_24)
                            .placeholder(R.drawable.ic_baseline_check_24)
                            .into(binding?.imgDownload!!)

                        if (!this@VideosDetailsActivity.isFinishing) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
                            }
                        }

                        Toast.makeText(
                            this@VideosDetailsActivity,
                            resources.getString(R.string.msg_video_downloaded_share),
                            Toast.LENGTH_SHORT
                        ).show()

                        // An interstitial is shown after a finished download, but only when
                        // online.
                        if (Utility.isOnline(this@VideosDetailsActivity)) {
                            Utility.showInterstitialAd(this@VideosDetailsActivity)
                        }
                    } else {
                        // While the file is missing and the download is still pending or running,
                        // condition stays true and the check repeats after another 3000 ms.
                        manager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
                            if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                                condition = false
                                loadingDialog.hideDialog()
                            }
                        }
                    }
                    println("PrintDownloadE")
                    if (condition)
                        handler.postDelayed(this, 3000)
                }
            }, (2 * 3000L))
        } catch (e: Exception) {
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this@VideosDetailsActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called by the adapter when a related video is picked. The current player is released and
     * rebuilt for the matching entry and relatedVideos is refilled with the rest. The heading,
     * section visibility and heart icon are then refreshed.
     */
    override fun onVideoClicked(videoUrl: String, videoIds: String) {
        relatedVideos.clear()

        // In favorites mode the list is reloaded from the database before matching, so the match
        // runs against the stored favorites rather than the list from the intent.
        if ("favt" == intent?.getStringExtra("activity")!!) {
            videoList!!.clear()
            videoList =
                appDataBase!!.favoriteVideos()
                    .getFavoriteVideos() as ArrayList<VideosDetails>?
        }

        val size = videoList!!.size
        if (size > 0) {
            for (i in 0 until size) {
                // If nothing matches videoIds, then videoId, videoPosition and the player stay as
                // they were and every entry becomes related. If two entries match ignoring case,
                // each one rebuilds the player and the later one wins.
                if (videoIds.equals(videoList!![i].videoId, ignoreCase = true)) {
                    videoId = videoIds
                    videoPosition = i
                    if (player != null) {
                        player!!.playWhenReady = false
                        player!!.stop()
                        player!!.release()
                    }

                    player()
                } else {
                    relatedVideos.add(videoList!![i])
                }
            }
        }

        if ("favt" == intent?.getStringExtra("activity")!!) {
            binding!!.categoryName.text =
                appDataBase!!.favoriteVideos()
                    .getTittleName(videoList!![videoPosition].videoId!!)
        } else {
            binding!!.categoryName.text =
                sharedHelper.getKey(this@VideosDetailsActivity, "categoryName")
        }

        if (relatedVideos.size <= 0) {
            binding!!.llRelatedVideo.visibility = View.GONE
        } else {
            binding!!.llRelatedVideo.visibility = View.VISIBLE
        }

        videosAdapter?.updateList(relatedVideos)
        // onFavorites reads the new videoPosition, so the heart reflects the picked video.
        onFavorites()
    }

    /**
     * Bound to the layout as videoDetailsListener in onCreate. Its methods are the screen's click
     * handlers and share the activity's current-video state.
     */
    inner class ClickHandler {
        fun onBackPressed() {
            finish()
        }

        /**
         * Nothing happens once the file exists in Movies, so this button cannot queue a downloaded
         * video a second time.
         */
        fun onDownloadClicked() {
            if (!folderpath().exists()) {
                onDownloadPermissionClicked(videoPosition)
            }
        }

        fun onShareClicked() {
            // A downloaded copy in Movies is shared directly. Otherwise share fetches a separate
            // copy into the cache directory.
            if (folderpath().exists()) {
                Utility.shareFile(
                    true,
                    folderpath(),
                    supportFragmentManager,
                    1, "", ""
                )
            } else {
                share("Share")
            }
        }

        /**
         * The title and message come from preferences, and both keys are required. "Cancel" only
         * closes the dialog, while "Claim" opens a share intent and sends a report for videoId.
         * The dialog cannot be cancelled, so one of the buttons has to be pressed.
         */
        fun onInfoClicked() {
            val builder = AlertDialog.Builder(this@VideosDetailsActivity)
            builder.setTitle(
                sharedHelper.getKey(this@VideosDetailsActivity, "copyrights_alart_heading")!!
            )
            builder.setMessage(
                sharedHelper.getKey(this@VideosDetailsActivity, "copyrights_alart_description")!!
            )
            builder.setPositiveButton("Cancel") { dialog, which ->
            }
            builder.setNegativeButton("Claim") { dialog, which ->
                Utility.initShareIntent(
                    this@VideosDetailsActivity,
                    "Report"
                )
                setReport(videoId)
            }
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Toggles the current entry in the favorites table. A new row copies the entry's fields
         * plus the category name from preferences and the current time, and an existing row is
         * deleted by videoId. An empty videoId does nothing.
         */
        fun onFavoritesClicked() {
            if (videoList!![videoPosition].videoId!!.isNotEmpty()) {
                if (!appDataBase!!.favoriteVideos()
                        .getFavoriteVideo(videoList!![videoPosition].videoId!!)
                ) {
                    appDataBase!!.favoriteVideos()
                        .insert(
                            VideosDetails(
                                0,
                                videoList!![videoPosition].videoId,
                                videoList!![videoPosition].catid,
                                videoList!![videoPosition].copyright,
                                videoList!![videoPosition].thumburl,
                                videoList!![videoPosition].uploadType,
                                videoList!![videoPosition].videoTitle,
                                videoList!![videoPosition].videourl,
                                sharedHelper.getKey(
                                    this@VideosDetailsActivity,
                                    "categoryName"
                                ),
                                System.currentTimeMillis()
                            )
                        )
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                    Utility.showToast(
                        this@VideosDetailsActivity,
                        this@VideosDetailsActivity
                            .resources
                            .getString(R.string.message_added_to_favourites)
                    )
                } else {
                    appDataBase!!.favoriteVideos().deleteSingleData(
                        videoList!![videoPosition].videoId!!
                    )
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
                    Utility.showToast(
                        this@VideosDetailsActivity,
                        this@VideosDetailsActivity
                            .resources
                            .getString(R.string.message_removed_from_favourites)
                    )
                }
            }
        }
    }

    /**
     * Playback is only paused here so it can resume. The player is released when onStart builds
     * the next one, or in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (player != null) {
                player!!.playWhenReady = false
            }
            if (!this@VideosDetailsActivity.isFinishing) {
                if (loadingDialog.isShowing) {
                    loadingDialog.hideDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every pending callback also stops a download poll that is still running, so it
        // never updates views after this point.
        handler.removeCallbacksAndMessages(null)
        if (player != null) {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.release()
        }
        // The dialog is hidden only when the activity is not finishing, as in a destroy caused by
        // a configuration change.
        if (!this@VideosDetailsActivity.isFinishing) {
            if (loadingDialog.isShowing) {
                loadingDialog.hideDialog()
            }
        }
    }

    /**
     * In live mode, the unit id comes from preferences only when ads_Type is not "0" and the
     * stored id is non-empty. Otherwise live mode shows no banner, as there is no built-in live id.
     * In non-live mode the bundled banner_ads_id is used. Any earlier banner is removed before the
     * new view is added and loadAd is called.
     */
    fun BannerAdds(binding: ActivityVideosDetailsBinding?, activity: Context?) {
        // The context is asserted non-null, and ads initialisation is started with an empty
        // completion callback before the AdView is created.
        MobileAds.initialize(activity!!) {}
        println("BannerAdds")
        val adView = AdView(activity)
        adView.adSize = AdSize.SMART_BANNER
        if (Utility.live) {
            if (Utility.sharedHelper.getKey(
                    this@VideosDetailsActivity,
                    "ads_Type"
                ) != "0"
            ) {
                if (!sharedHelper.getKey(
                        this@VideosDetailsActivity,
                        "ads_google_banner_id_android"
                    ).isNullOrEmpty()
                ) {
                    adView.adUnitId =
                        sharedHelper.getKey(
                            this@VideosDetailsActivity,
                            "ads_google_banner_id_android"
                        )
                } else return
            } else return
        } else {
            println("BannerAdds Demo")
            adView.adUnitId = activity.resources.getString(R.string.banner_ads_id)
        }

        binding?.adView?.removeAllViews()
        binding?.adView?.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
