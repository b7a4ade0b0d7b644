/*
 * Runs the app's home screen: a drawer menu and three content sections (images, videos and
 * quotes), each a tab strip over a view pager built from category titles fetched from the server.
 * If no theme colours are stored yet, it fetches the app config first, saves every field through
 * SharedHelper, then paints the theme and loads the first available section. Once colours are
 * stored, it reads the saved values and skips that fetch. The section buttons and the retry button
 * all go through the same three loaders, which rebuild their tabs on each reply and show a
 * no-internet layout on failure. The back key and the rate-us menu item open one shared rating
 * dialog.
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.adapter.ImagesViewPagerAdapter
import com.melrivan.sadandlonelypainfullove.adapter.QuotesViewPagerAdapter
import com.melrivan.sadandlonelypainfullove.adapter.VideosViewPagerAdapter
import com.melrivan.sadandlonelypainfullove.databinding.ActivityHomeBinding
import com.melrivan.sadandlonelypainfullove.databinding.ExitAlertDialogBinding
import com.melrivan.sadandlonelypainfullove.databinding.NavHeaderMainBinding
import com.melrivan.sadandlonelypainfullove.model.AppConfig
import com.melrivan.sadandlonelypainfullove.model.Categories
import com.melrivan.sadandlonelypainfullove.model.QuotesCategories
import com.melrivan.sadandlonelypainfullove.utils.LoadingDialog
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility.Companion.GetDevice_UDID
import com.melrivan.sadandlonelypainfullove.utils.Utility.Companion.getHelpContent
import com.melrivan.sadandlonelypainfullove.utils.Utility.Companion.isOnline
import com.melrivan.sadandlonelypainfullove.utils.Utility.Companion.shareTextContent
import com.melrivan.sadandlonelypainfullove.utils.Utility.Companion.toHex
import com.melrivan.sadandlonelypainfullove.viewmodel.AppConfigViewModel
import com.melrivan.sadandlonelypainfullove.viewmodel.TabsTitleViewModel
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the drawer's item listener itself; onCreate registers this activity with navView, so
 * onNavigationItemSelected receives the drawer taps.
 */
class HomeActivity : AppCompatActivity() , NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set once in onCreate and read with !! almost everywhere else, so nothing here may touch
     * views before setContentView has produced it.
     */
    var binding: ActivityHomeBinding? = null
    private var tabsTitleViewModel: TabsTitleViewModel?= null
    /**
     * All configuration passes through this helper as strings under fixed keys: getAppConfig
     * writes them, and the theme, tab and menu code reads them back by the same names, such as
     * "app_theme_color" and "is_image_available".
     */
    val sharedHelper = SharedHelper()
    private var appConfigViewModel: AppConfigViewModel?= null
    /**
     * Last parsed reply of each section loader; only the category list of its first listData entry
     * becomes tabs.
     */
    var imagesTabsTitle: Categories?= null
    var videosTabsTitle: Categories?= null
    var quotesTabsTitle: QuotesCategories?= null
    /**
     * Each successful load replaces its adapter. The remove*Tab methods call removeTabPage on
     * whichever adapter is current, so they work on the adapter built by the previous load.
     */
    var imagesViewPagerAdapter: ImagesViewPagerAdapter?= null
    var videosViewPagerAdapter: VideosViewPagerAdapter?= null
    var quotesViewPagerAdapter: QuotesViewPagerAdapter?= null
    var appConfig: AppConfig?= null

    /**
     * Category titles currently shown as tabs, one list per section. Each list is handed to its
     * adapter as the page titles, and its size before a reload sets how many removal passes run.
     */
    var tabsTitleList: ArrayList<String> = ArrayList()
    var tabsVideoTitleList: ArrayList<String> = ArrayList()
    var quotesTitleList: ArrayList<String> = ArrayList()
    var categoryName = ""
    /**
     * 1 means images, 2 videos and 3 quotes. onTryNowClicked uses this value to reload the last
     * chosen section. TabTittleCondition sets it to the section it loads first.
     */
    private var selectedView = 1

    /**
     * Holds the click actions of the home layout; onCreate assigns an instance to the binding's
     * homeActivityListener variable.
     */
    inner class ClickHandler {

        /**
         * One tap closes whichever drawer is visible, checking the end drawer before the start
         * drawer. It opens the start drawer only when neither is showing.
         */
        fun hamburgerMenuClicked() {

            if (binding?.drawerLayout!!.isDrawerVisible(GravityCompat.END)) {
                binding?.drawerLayout?.closeDrawer(GravityCompat.END)
            } else if (binding?.drawerLayout!!.isDrawerVisible(GravityCompat.START)) {
                binding?.drawerLayout?.closeDrawer(GravityCompat.START)
            } else {
                binding?.drawerLayout?.openDrawer(GravityCompat.START)
            }

        }

        /**
         * Marks images as the current section, then either loads its categories or, when offline,
         * swaps the content for the no-internet layout. The chosen button is disabled, so tapping
         * it again does nothing until another section is picked.
         */
        fun onImagesClicked() {

            selectedView = 1

            binding!!.imagesCategories.isEnabled = false
            binding!!.videosCategories.isEnabled = true
            binding!!.quotesCategories.isEnabled = true

            // White text marks the chosen section; the other two take unselectedColor.
            binding!!.imagesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))
            binding!!.videosCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.quotesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))

            // selectedView is set before the online check, so the retry button later reloads this
            // section even when this tap found no connection.
            if (isOnline(this@HomeActivity)) {
                getImagesTabsTitle()
            } else {
                binding!!.containerLayout.visibility = View.GONE
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }

        }

        /**
         * Same steps as onImagesClicked for the videos section, with selectedView 2 and only the
         * videos button disabled.
         */
        fun onVideosClicked() {

            selectedView = 2

            binding!!.imagesCategories.isEnabled = true
            binding!!.videosCategories.isEnabled = false
            binding!!.quotesCategories.isEnabled = true

            binding!!.imagesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.videosCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))
            binding!!.quotesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))

            if (isOnline(this@HomeActivity)) {
                getVideosTabsTitle()
            } else {
                binding!!.containerLayout.visibility = View.GONE
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }

        }

        /**
         * Same steps as onImagesClicked for the quotes section, with selectedView 3 and only the
         * quotes button disabled.
         */
        fun onQuotesClicked() {

            selectedView = 3

            binding!!.imagesCategories.isEnabled = true
            binding!!.videosCategories.isEnabled = true
            binding!!.quotesCategories.isEnabled = false

            binding!!.imagesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.videosCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.unselectedColor))
            binding!!.quotesCategories.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))

            if (isOnline(this@HomeActivity)) {
                getQuotesTabsTitle()
            } else {
                binding!!.containerLayout.visibility = View.GONE
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }

        }

        /**
         * Retry from the no-internet layout: when online it hides that layout and reloads the
         * section recorded in selectedView; when offline it keeps the layout showing.
         */
        fun onTryNowClicked() {

            if (isOnline(this@HomeActivity)) {

                binding?.noInternetLayout?.visibility = View.GONE

                // selectedView picks the loader; with 2 stored, a retry reloads the video
                // categories. Any value other than 1, 2 or 3 loads nothing.
                when (selectedView) {
                    1 -> {
                        getImagesTabsTitle()
                    }
                    2 -> {
                        getVideosTabsTitle()
                    }
                    3 -> {
                        getQuotesTabsTitle()
                    }
                }
                
                // After reloading the section, the config is fetched when no colours are stored.
                // With colours stored, Themconditon would run TabTittleCondition and load the
                // first section over the chosen one.
                if (sharedHelper.getKey(this@HomeActivity, "app_theme_color").isNullOrEmpty()) {
                    Themconditon()
                }

            } else {
                binding?.noInternetLayout?.visibility = View.VISIBLE
            }

        }

    }

    /**
     * Order matters here. The binding must exist before any view is touched. ThemColorSet paints
     * with colours stored on an earlier run before any reply arrives. The network path starts only
     * when online; offline, the container is hidden and the no-internet layout shown, so the retry
     * button is the only way on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding!!.homeActivityListener = ClickHandler()

        binding!!.navView.setNavigationItemSelectedListener(this)
        // Images starts as the chosen section, matching the default selectedView of 1.
        binding!!.imagesCategories.isEnabled = false
        binding!!.videosCategories.isEnabled = true
        binding!!.quotesCategories.isEnabled = true

        // The drawer header view is taken from navView and bound on its own to reach
        // navHeaderImage.
        val headerView: View = binding!!.navView.getHeaderView(0)
        val headerViewBinding = NavHeaderMainBinding.bind(headerView)

        // Themconditon below can start a loader, and each loader calls this view model with !!, so
        // it is created first.
        tabsTitleViewModel = ViewModelProvider(this).get(TabsTitleViewModel::class.java)

        ThemColorSet()

        // Loads the header image saved by an earlier config fetch; the placeholder shows until it
        // arrives.
        Glide.with(this)
            .load(sharedHelper.getKey(this@HomeActivity, "app_header_image")!!)
            .placeholder(R.drawable.thumb_ovrly)
            .into(headerViewBinding.navHeaderImage);

        // When online, Themconditon either uses the stored colours and loads a section at once, or
        // fetches the config first.
        if (isOnline(this@HomeActivity)) {
            Themconditon()
        } else {
            binding!!.noInternetLayout.visibility = View.VISIBLE
            binding!!.containerLayout.visibility = View.GONE
        }

        System.out.println("Device UDID " + GetDevice_UDID(this@HomeActivity))

    }

    /**
     * Picks the first section to load from the stored availability flags, with images first, then
     * videos, then quotes. Videos and quotes are tried only when the image flag is exactly "0".
     * With image "0", video "0" and quote "1", quotes load and selectedView becomes 3; if the
     * image flag is missing, nothing loads.
     */
    fun TabTittleCondition() {
        if(sharedHelper.getKey(this@HomeActivity, "is_image_available") == "1"){
            getImagesTabsTitle()
        } else if(sharedHelper.getKey(this@HomeActivity, "is_image_available") == "0"
            && sharedHelper.getKey(this@HomeActivity, "is_video_available") == "1"){
            // selectedView follows the loaded section so a retry reloads the same one; the image
            // branch leaves selectedView as it is.
            selectedView = 2
            getVideosTabsTitle()
        } else if(sharedHelper.getKey(this@HomeActivity, "is_image_available") == "0"
            && sharedHelper.getKey(this@HomeActivity, "is_quote_available") == "1"){
            selectedView = 3
            getQuotesTabsTitle()
        }
    }

    /**
     * Only ever shows the section buttons whose flag is "1". It never hides one, so a button with
     * any other flag keeps the visibility the layout gives it.
     */
    fun TabTittleView() {
        if(sharedHelper.getKey(this@HomeActivity, "is_image_available") == "1"){
            binding!!.imagesCategories.visibility = View.VISIBLE
        }
        if(sharedHelper.getKey(this@HomeActivity, "is_video_available") == "1"){
            binding!!.videosCategories.visibility = View.VISIBLE
        }
        if(sharedHelper.getKey(this@HomeActivity, "is_quote_available") == "1"){
            binding!!.quotesCategories.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the config only when both stored colours are null or empty. If either is present,
     * for example a theme colour "12,34,56" with no status colour, it paints from storage and
     * loads a section with no config request.
     */
    fun Themconditon() {
        val themeColor = sharedHelper.getKey(this@HomeActivity, "app_theme_color")
        val statusThemeColor = sharedHelper.getKey(this@HomeActivity, "app_status_theme_color")
        if (themeColor.isNullOrEmpty() && statusThemeColor.isNullOrEmpty()) {
            getAppConfig()
        } else {
            ThemColorSet()
            TabTittleCondition()
            TabTittleView()
        }
    }

    /**
     * Reads the stored theme colour as an "r,g,b" string; for example "200,40,90" splits into 200,
     * 40 and 90, which go through toHex into Color.parseColor. The status bar is painted first,
     * then the three tab strips and the toolbar take the same colour. The status theme colour key
     * is not read here.
     */
    fun ThemColorSet() {

        try {
            val red = Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[0])
            val green = Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[1])
            val blue = Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[2])

            window.statusBarColor = Color.parseColor(toHex(red, green, blue))
        } catch (e: java.lang.NumberFormatException) {
            // A part that is not a whole number, such as "ab", ends the method before any tab
            // strip or the toolbar is painted, so they keep their layout colour.
            return
        }

        // Each view reads and parses the key again. The parse above has already succeeded, so
        // these calls get the same three numbers.
        binding!!.imagesTitleTab.setBackgroundColor(
            Color.parseColor(
                toHex(
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[0]),
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[1]),
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[2])
                )
            )
        )

        binding!!.videosTitleTab.setBackgroundColor(
            Color.parseColor(
                toHex(
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[0]),
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[1]),
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[2])
                )
            )
        )

        binding!!.quotesTitleTab.setBackgroundColor(
            Color.parseColor(
                toHex(
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[0]),
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[1]),
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[2])
                )
            )
        )

        binding!!.toolBarLayout.setBackgroundColor(
            Color.parseColor(
                toHex(
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[0]),
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[1]),
                    Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[2])
                )
            )
        )

    }

    /**
     * Asks the server for this app's config, keyed by the package name string resource, and
     * handles the reply in callbacks that run later. A successful HTTP reply with result "1"
     * overwrites every stored setting. After any successful HTTP reply, the container is shown and
     * the theme, buttons and first section are applied from storage.
     */
    private fun getAppConfig() {

        appConfigViewModel = ViewModelProvider(this).get(AppConfigViewModel::class.java)
        // fetchAppConfig returns a call that is enqueued at once; its reply comes after the
        // calling method has returned.
        appConfigViewModel?.fetchAppConfig(
            this@HomeActivity.resources.getString(R.string.label_package_name))!!.enqueue(object : Callback<AppConfig> {
                override fun onResponse(call: Call<AppConfig>, response: Response<AppConfig>) {
                    println("Print result " + response.body())
                    // An unsuccessful HTTP status does nothing: no values are stored, no section
                    // loads and the layout stays as it was.
                    if (response.isSuccessful) {

                        appConfig = response.body()

                        println("Print result " + appConfig!!.result)

                        // result is a string, and only "1" counts as success. Any other value
                        // skips the writes but still reaches the view updates below, which then
                        // use whatever was stored before.
                        if (appConfig!!.result.contentEquals("1")) {
                            sharedHelper.putKey(this@HomeActivity, "app_name", appConfig!!.data.app_name)
                            sharedHelper.putKey(this@HomeActivity, "app_header_image", appConfig!!.data.app_header_image)
                            sharedHelper.putKey(this@HomeActivity, "app_theme_color", appConfig!!.data.app_theme_color)
                            sharedHelper.putKey(this@HomeActivity, "app_status_theme_color", appConfig!!.data.app_status_theme_color)
                            sharedHelper.putKey(this@HomeActivity, "image_app_id", appConfig!!.data.image_app_id)
                            sharedHelper.putKey(this@HomeActivity, "quote_app_id", appConfig!!.data.quote_app_id)
                            sharedHelper.putKey(this@HomeActivity, "video_app_id", appConfig!!.data.video_app_id)
                            sharedHelper.putKey(this@HomeActivity, "ads_google_banner_id_android", appConfig!!.data.ads_google_banner_id_android)
                            sharedHelper.putKey(this@HomeActivity, "ads_google_interstitial_id_android", appConfig!!.data.ads_google_interstitial_id_android)
                            sharedHelper.putKey(this@HomeActivity, "ads_google_native_id_android", appConfig!!.data.ads_google_native_id_android)
                            sharedHelper.putKey(this@HomeActivity, "ads_facebook_banner_id_android", appConfig!!.data.ads_facebook_banner_id_android)
                            sharedHelper.putKey(this@HomeActivity, "ads_facebook_interstitial_id_android", appConfig!!.data.ads_facebook_interstitial_id_android)
                            sharedHelper.putKey(this@HomeActivity, "ads_facebook_native_id_android", appConfig!!.data.ads_facebook_native_id_android)
                            sharedHelper.putKey(this@HomeActivity, "ShareTheApp", appConfig!!.data.ShareTheApp)
                            sharedHelper.putKey(this@HomeActivity, "copyrights_alart_heading", appConfig!!.data.copyrights_alart_heading)
                            sharedHelper.putKey(this@HomeActivity, "copyrights_alart_description", appConfig!!.data.copyrights_alart_description)
                            sharedHelper.putKey(this@HomeActivity, "feedback_email", appConfig!!.data.feedback_email)
                            sharedHelper.putKey(this@HomeActivity, "privacy_policy", appConfig!!.data.privacy_policy)
                            sharedHelper.putKey(this@HomeActivity, "terms_of_policy", appConfig!!.data.terms_of_policy)
                            sharedHelper.putKey(this@HomeActivity, "is_image_available", appConfig!!.data.is_image_available)
                            sharedHelper.putKey(this@HomeActivity, "is_video_available", appConfig!!.data.is_video_available)
                            sharedHelper.putKey(this@HomeActivity, "is_quote_available", appConfig!!.data.is_quote_available)
                        }
                        // The container is made visible before the theme and tabs are applied, so
                        // the section loaded next shows on screen.
                        binding!!.containerLayout.visibility = View.VISIBLE

                        // These run after the writes above because each reads back keys just
                        // stored: ThemColorSet reads the colour, and TabTittleView and
                        // TabTittleCondition read the availability flags.
                        ThemColorSet()
                        TabTittleView()
                        TabTittleCondition()

                    }
                }
                // A failed config request shows the no-internet layout, whose "try now" fetches the
                // config again while no colours are stored.
                override fun onFailure(call: Call<AppConfig>, t: Throwable) {
                    println("Print result " + t.message)
                    binding!!.containerLayout.visibility = View.GONE
                    binding!!.noInternetLayout.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Loads the image categories for the stored image app id and rebuilds the image tab strip and
     * pager from them. A new loading dialog covers the request and is hidden on reply or failure.
     * Exceptions thrown while starting the request or handling its reply are only printed.
     */
    private fun getImagesTabsTitle() {
        // Loading dialog
        val loadingDialog = LoadingDialog(this@HomeActivity)
        loadingDialog.showDialog()
        try {
            tabsTitleViewModel!!.fetchTabsTitle(
                sharedHelper.getKey(this@HomeActivity, "image_app_id")!!)!!.enqueue(object : Callback<Categories> {
                    override fun onResponse(call: Call<Categories>, response: Response<Categories>) {
                        try {

                            // A non-success status returns at once. The finally block still hides
                            // the dialog, and the old tabs stay.
                            if (!response.isSuccessful) {
                                return
                            }

                            // remove tab
                            if(tabsTitleList.isNotEmpty()){
                                // Removes from the front once per old title, plus one more time.
                                // With 3 titles the loop runs for 3, 2, 1 and 0, and the fourth
                                // call finds no tab left and does nothing.
                                for ( x in tabsTitleList.size downTo 0) {
                                    removeImagesTab(0)
                                }
                            }

                            tabsTitleList.clear()

                            // After this reply only the images section is shown; the videos and
                            // quotes layouts are hidden.
                            binding!!.containerLayout.visibility = View.VISIBLE
                            binding!!.imagesLayout.visibility = View.VISIBLE
                            binding!!.videosLayout.visibility = View.GONE
                            binding!!.quotesLayout.visibility = View.GONE
                            binding?.let {
                                it.noInternetLayout.visibility = View.GONE
                            }

                            imagesTabsTitle = response.body()
                            // Tabs are built only when result is "1" and the first listData entry
                            // has at least one category. Otherwise the old tabs are already gone
                            // and the section is left with no tabs.
                            if (imagesTabsTitle!!.result == "1" && imagesTabsTitle!!.listData.isNotEmpty() &&
                                imagesTabsTitle!!.listData[0].category.isNotEmpty()
                            ) {
                                // One tab and one title per category, in reply order, so tab x and
                                // title x name the same category; with 4 categories, x runs from 0
                                // to 3.
                                for (x in 0 .. (imagesTabsTitle!!.listData[0].category.size - 1)) {
                                    binding!!.imagesTitleTab.addTab(
                                        binding!!.imagesTitleTab.newTab().setText(imagesTabsTitle!!.listData[0].category[x].categoryname)
                                    )
                                    tabsTitleList.add(imagesTabsTitle!!.listData[0].category[x].categoryname)
                                }
                                // The count passed in equals the number of tabs just added, and
                                // the title list is the one filled alongside them.
                                imagesViewPagerAdapter = ImagesViewPagerAdapter(
                                    supportFragmentManager,
                                    binding!!.imagesTitleTab.tabCount,
                                    tabsTitleList,
                                    "Image"
                                )
                                binding!!.imagesViewPager.adapter = imagesViewPagerAdapter
                                // Keeps the tab strip's selected tab in step with the pager when
                                // the user swipes.
                                binding!!.imagesViewPager.addOnPageChangeListener(
                                    TabLayout.TabLayoutOnPageChangeListener(
                                        binding!!.imagesTitleTab
                                    )
                                )

                                // The first category's name is saved as the current category,
                                // matching the first tab of the rebuilt strip.
                                sharedHelper.putKey(this@HomeActivity, "categoryName", "" + imagesTabsTitle!!.listData[0].category[0].categoryname)

                                // setOnTabSelectedListener replaces the listener set by the
                                // previous load instead of adding a second one.
                                binding?.imagesTitleTab!!.setOnTabSelectedListener(HomeImagesTabSelectedListener(this@HomeActivity))

                            }
                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // The loading dialog is hidden here on every reply, or in onFailure.
                            // Each call creates its own dialog instance.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.hideDialog()
                            }
                        }
                    }
                    // A failed request hides all three sections and shows the no-internet layout.
                    // containerLayout keeps its current visibility, and the retry button reloads
                    // the section in selectedView.
                    override fun onFailure(call: Call<Categories>, t: Throwable) {
                        try {
                            binding!!.imagesLayout.visibility = View.GONE
                            binding!!.videosLayout.visibility = View.GONE
                            binding!!.quotesLayout.visibility = View.GONE
                            binding!!.noInternetLayout.visibility = View.VISIBLE

                            if (loadingDialog.isShowing()) {
                                loadingDialog.hideDialog()
                            }

                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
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
     * Same flow as getImagesTabsTitle for the video section: it uses the stored video app id,
     * videosTitleTab and videosViewPager, keeps titles in tabsVideoTitleList and gives the adapter
     * the "Videos" label.
     */
    private fun getVideosTabsTitle() {
        val loadingDialog = LoadingDialog(this@HomeActivity)
        loadingDialog.showDialog()
        try {
            tabsTitleViewModel!!.fetchTabsTitle(sharedHelper.getKey(this@HomeActivity, "video_app_id")!!)!!.enqueue(object : Callback<Categories> {
                override fun onResponse(call: Call<Categories>, response: Response<Categories>) {
                    try {

                        if (!response.isSuccessful) {
                            return
                        }

                        // remove tab
                        if(tabsVideoTitleList.isNotEmpty()){
                            // Runs one more time than there are old titles, always at the front;
                            // the extra pass meets an empty strip and removeVideosTab skips it.
                            for ( x in tabsVideoTitleList.size downTo 0) {
                                removeVideosTab(0)
                            }
                        }

                        tabsVideoTitleList.clear()

                        binding!!.containerLayout.visibility = View.VISIBLE
                        binding!!.imagesLayout.visibility = View.GONE
                        binding!!.videosLayout.visibility = View.VISIBLE
                        binding!!.quotesLayout.visibility = View.GONE
                        binding?.let {
                            it.noInternetLayout.visibility = View.GONE
                        }

                        videosTabsTitle = response.body()
                        if (videosTabsTitle!!.result == "1" && videosTabsTitle!!.listData.isNotEmpty() &&
                            videosTabsTitle!!.listData[0].category.isNotEmpty()
                        ) {
                            for (x in 0..(videosTabsTitle!!.listData[0].category.size - 1)) {
                                binding!!.videosTitleTab.addTab(
                                    binding!!.videosTitleTab.newTab().setText(videosTabsTitle!!.listData[0].category[x].categoryname)
                                )
                                tabsVideoTitleList.add(videosTabsTitle!!.listData[0].category[x].categoryname)
                            }
                            videosViewPagerAdapter = VideosViewPagerAdapter(
                                supportFragmentManager,
                                binding!!.videosTitleTab.tabCount,
                                tabsVideoTitleList,
                                "Videos"
                            )
                            binding!!.videosViewPager.adapter = videosViewPagerAdapter
                            binding!!.videosViewPager.addOnPageChangeListener(
                                TabLayout.TabLayoutOnPageChangeListener(
                                    binding!!.videosTitleTab
                                )
                            )

                            // Writes the same "categoryName" key the other sections use, so the
                            // key holds the first category of whichever section loaded last.
                            sharedHelper.putKey(this@HomeActivity, "categoryName", videosTabsTitle!!.listData[0].category[0].categoryname)

                            binding?.videosTitleTab!!.setOnTabSelectedListener(HomeVideosTabSelectedListener(this@HomeActivity))

                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.hideDialog()
                        }
                    }
                }
                // Here the dialog is hidden before the layouts change; the end state is the same
                // as in the image loader's failure path.
                override fun onFailure(call: Call<Categories>, t: Throwable) {
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.hideDialog()
                        }
                        binding!!.imagesLayout.visibility = View.GONE
                        binding!!.videosLayout.visibility = View.GONE
                        binding!!.quotesLayout.visibility = View.GONE
                        binding!!.noInternetLayout.visibility = View.VISIBLE

                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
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
     * Same flow for quotes, but through fetchQuotesTabTitle and the QuotesCategories model, whose
     * list, category and name fields are nullable and read with !!.
     */
    private fun getQuotesTabsTitle() {
        val loadingDialog = LoadingDialog(this@HomeActivity)
        loadingDialog.showDialog()
        try {
            tabsTitleViewModel!!.fetchQuotesTabTitle(sharedHelper.getKey(this@HomeActivity, "quote_app_id")!!)!!.
            enqueue(object : Callback<QuotesCategories> {
                override fun onResponse(call: Call<QuotesCategories>, response: Response<QuotesCategories>) {
                    try {

                        if (!response.isSuccessful) {
                            return
                        }

                        // remove tab
                        if(quotesTitleList.isNotEmpty()){
                            for ( x in quotesTitleList.size downTo 0) {
                                removeQuotesTab(0)
                            }
                        }

                        quotesTitleList.clear()

                        binding!!.containerLayout.visibility = View.VISIBLE
                        binding!!.imagesLayout.visibility = View.GONE
                        binding!!.videosLayout.visibility = View.GONE
                        binding!!.quotesLayout.visibility = View.VISIBLE
                        binding?.let {
                            it.noInternetLayout.visibility = View.GONE
                        }

                        quotesTabsTitle = response.body()
                        if (quotesTabsTitle!!.result == "1" && quotesTabsTitle!!.listData!!.isNotEmpty() &&
                            quotesTabsTitle!!.listData!![0].category!!.isNotEmpty()
                        ) {
                            for (x in 0..(quotesTabsTitle!!.listData!![0].category!!.size - 1)) {
                                binding!!.quotesTitleTab.addTab(
                                    binding!!.quotesTitleTab.newTab().
                                    setText(quotesTabsTitle!!.listData!![0].category!![x].categoryname)
                                )
                                // If a name is null, !! throws after its tab has been added; the
                                // catch prints the error, finally hides the dialog and no new
                                // adapter is set.
                                quotesTitleList.add(quotesTabsTitle!!.listData!![0].category!![x].categoryname!!)
                            }
                            quotesViewPagerAdapter = QuotesViewPagerAdapter(
                                supportFragmentManager,
                                binding!!.quotesTitleTab.tabCount,
                                quotesTitleList,
                                "Quotes"
                            )
                            binding!!.quotesViewPager.adapter = quotesViewPagerAdapter
                            binding!!.quotesViewPager.addOnPageChangeListener(
                                TabLayout.TabLayoutOnPageChangeListener(
                                    binding!!.quotesTitleTab
                                )
                            )

                            sharedHelper.putKey(this@HomeActivity, "categoryName", quotesTabsTitle!!.listData!![0].category!![0].categoryname)

                            binding?.quotesTitleTab!!.setOnTabSelectedListener(HomeQuotesTabSelectedListener(this@HomeActivity))

                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.hideDialog()
                        }
                    }
                }
                override fun onFailure(call: Call<QuotesCategories>, t: Throwable) {
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.hideDialog()
                        }
                        binding!!.imagesLayout.visibility = View.GONE
                        binding!!.videosLayout.visibility = View.GONE
                        binding!!.quotesLayout.visibility = View.GONE
                        binding!!.noInternetLayout.visibility = View.VISIBLE

                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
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
     * Removes the tab at position and the adapter page at the same index together, so the pager's
     * pages keep matching the tabs. Positions outside the current tabs are ignored, which lets the
     * reload loop call it once more than there are tabs.
     */
    private fun removeImagesTab(position: Int) {
        if (binding?.imagesTitleTab!!.tabCount >= 1) {
            if (position < binding!!.imagesTitleTab.tabCount) {
                binding?.imagesTitleTab!!.removeTabAt(position)
                imagesViewPagerAdapter!!.removeTabPage(position)
            }
        }
    }

    /**
     * Same guarded paired removal, for the video tabs and their pages.
     */
    private fun removeVideosTab(position: Int) {
        if (binding?.videosTitleTab!!.tabCount >= 1) {
            if (position < binding!!.videosTitleTab.tabCount) {
                binding?.videosTitleTab!!.removeTabAt(position)
                videosViewPagerAdapter!!.removeTabPage(position)
            }
        }
    }

    /**
     * Same guarded paired removal, for the quote tabs and their pages.
     */
    private fun removeQuotesTab(position: Int) {
        if (binding?.quotesTitleTab!!.tabCount >= 1) {
            if (position < binding!!.quotesTitleTab.tabCount) {
                binding?.quotesTitleTab!!.removeTabAt(position)
                quotesViewPagerAdapter!!.removeTabPage(position)
            }
        }
    }

    /**
     * Closes the start drawer first, then acts on the item id. Returning true marks every item as
     * handled, including ids not listed here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (binding?.drawerLayout != null) {
            if (binding?.drawerLayout!!.isDrawerOpen(GravityCompat.START))
                binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        }
        when (item.itemId) {
            // Starts a fresh home screen and finishes this one, so onCreate runs again and
            // reapplies the stored theme or fetches the config.
            R.id.nav_home -> {
                val homeIntent = Intent(this, HomeActivity::class.java)
                startActivity(homeIntent)
                finish()
            }
            // Opens a store search through sendIntent, which does nothing when no app can handle
            // the market URI.
            R.id.nav_more_apps -> {
                sendIntent("market://search?q=pub:SampleDeveloper")
            }
            R.id.nav_rate_us -> {
                // The rating dialog is posted to the main looper 300 ms later, after the drawer
                // close started above. The "rateUsClicked" status shows the feedback text and
                // hides the exit controls.
                Handler(Looper.getMainLooper()).postDelayed({
                    exitAlertDialog("rateUsClicked")
                }, 300)

            }
            R.id.nav_feedback -> {
                sendEmail()
            }
            R.id.nav_favourites -> {
                val favoritesIntent = Intent(this, FavoritesActivity::class.java)
                startActivity(favoritesIntent)
            }
            // Opens only when a policy URL is stored; with an empty stored value the item does
            // nothing.
            R.id.nav_privacy_policy -> {
                if (sharedHelper.getKey(this@HomeActivity, "privacy_policy")!!.isNotEmpty()) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", getString(R.string.privacy_policy))
                            .putExtra("url", sharedHelper.getKey(this@HomeActivity, "privacy_policy")!!)
                    )
                }
            }
            R.id.nav_terms_of_use -> {
                if (sharedHelper.getKey(this@HomeActivity, "terms_of_policy")!!.isNotEmpty()) {
                    startActivity(
                        Intent(this@HomeActivity, WebViewActivity::class.java)
                            .putExtra("title", getString(R.string.terms_of_service))
                            .putExtra("url", sharedHelper.getKey(this@HomeActivity, "terms_of_policy")!!)
                    )
                }
            }
            // Unlike the policy items, this passes a whole HTML page as "content" instead of a
            // "url". The stored disclaimer text is inserted as is, so any markup in it is
            // rendered.
            R.id.nav_disclaimer -> {
                val heading = resources.getString(R.string.label_disclaimer)
                val description = sharedHelper.getKey(this@HomeActivity, "copyrights_alart_description")!!
                val htmlPage = "<html><body><h3>" + heading + "</h3>" +
                        "<p style=font-family:georgia,garamond,serif;" +
                        "font-size:15px;font-style:normal;>" + description + "</p>" + "</body></html>"
                startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra("title", getString(R.string.label_disclaimer))
                    .putExtra("content", htmlPage)
                )
            }
            // Shares the stored share text, then a blank line, then the app's store page address.
            R.id.nav_share_the_app -> {
                shareTextContent(
                    this@HomeActivity,
                    sharedHelper.getKey(this@HomeActivity, "ShareTheApp")!! + "\n\n" +
                            "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
                )
            }
        }
        return true
    }

    /**
     * Builds a mailto URI to the stored feedback address, so only mail apps match ACTION_SENDTO,
     * and uses the app name as the subject.
     */
    private fun sendEmail() {
        val to = sharedHelper.getKey(this@HomeActivity, "feedback_email")!!
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null))
        intent.putExtra(Intent.EXTRA_SUBJECT, this@HomeActivity.resources.getString(R.string.app_name))
        // trimIndent drops the raw string's blank first and last lines, so the body starts with a
        // blank line followed by the help text from getHelpContent.
        intent.putExtra(Intent.EXTRA_TEXT, """
     
     ${getHelpContent(this@HomeActivity)}
     """.trimIndent())
        // A chooser titled "Send Email" lets the user pick the mail app each time.
        startActivity(Intent.createChooser(intent, "Send Email"))
    }

    /**
     * Opens url with ACTION_VIEW only when resolveActivity finds a handler. With no matching app
     * the tap does nothing, where startActivity would have thrown.
     */
    private fun sendIntent( url: String ) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        if (intent.resolveActivity(baseContext.packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Shows the shared rating and exit dialog. status sets the mode: "onBackPressed" shows the
     * exit text and button, "rateUsClicked" shows the feedback text and hides both exit views, and
     * any other value leaves the layout's own visibility. Tapping a rating changes the emoji, and
     * the label and action of the No button and the feedback text.
     */
    private fun exitAlertDialog( status: String ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@HomeActivity)
        val dialogBinding: ExitAlertDialogBinding = ExitAlertDialogBinding.inflate(LayoutInflater.from(this@HomeActivity))
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        val window = dialog.window
        if (window != null) {
            // A transparent window background lets only the inflated layout's own drawing show at
            // its edges.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()

        // The dialog bottom uses the same "r,g,b" theme value as the toolbar. If that value fails
        // to parse, the bottom takes colorPrimary, as in the layout.
        var bottomBackgroundColor: Int
        try {
            val red = Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[0])
            val green = Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[1])
            val blue = Integer.parseInt(sharedHelper.getKey(this@HomeActivity, "app_theme_color")!!.split(",")[2])

            bottomBackgroundColor = Color.parseColor(toHex(red, green, blue))
        } catch (e: java.lang.NumberFormatException) {
            bottomBackgroundColor = ContextCompat.getColor(this@HomeActivity, R.color.colorPrimary)
        }

        dialogBinding.exitAlertBottom.setBackgroundColor(bottomBackgroundColor)

        // Ratings one to three lead to FeedbackActivity through both the No button and the
        // feedback text; the dialog is not dismissed when it opens.
        dialogBinding.rateOne.setOnClickListener {
            dialogBinding.ratingEmoji.setImageResource(R.drawable.one_rate_icon)
            dialogBinding.noButton.text = "Feedback"
            dialogBinding.feedbackText.text = "Feedback"
            dialogBinding.feedbackText.setOnClickListener {
                startActivity(Intent(this@HomeActivity, FeedbackActivity::class.java))
            }
            dialogBinding.noButton.setOnClickListener {
                startActivity(Intent(this@HomeActivity, FeedbackActivity::class.java))
            }
        }
        dialogBinding.rateTwo.setOnClickListener {
            dialogBinding.ratingEmoji.setImageResource(R.drawable.two_rate_icon)
            dialogBinding.noButton.text = "Feedback"
            dialogBinding.feedbackText.text = "Feedback"
            dialogBinding.feedbackText.setOnClickListener {
                startActivity(Intent(this@HomeActivity, FeedbackActivity::class.java))
            }
            dialogBinding.noButton.setOnClickListener {
                startActivity(Intent(this@HomeActivity, FeedbackActivity::class.java))
            }
        }
        dialogBinding.rateThree.setOnClickListener {
            dialogBinding.ratingEmoji.setImageResource(R.drawable.three_rate_icon)
            dialogBinding.noButton.text = "Feedback"
            dialogBinding.feedbackText.text = "Feedback"
            dialogBinding.feedbackText.setOnClickListener {
                startActivity(Intent(this@HomeActivity, FeedbackActivity::class.java))
            }
            dialogBinding.noButton.setOnClickListener {
                startActivity(Intent(this@HomeActivity, FeedbackActivity::class.java))
            }
        }
        // Ratings four and five relabel both controls "Rate Us" and open the app's store page with
        // ACTION_VIEW.
        dialogBinding.rateFour.setOnClickListener {
            dialogBinding.ratingEmoji.setImageResource(R.drawable.four_rate_icon)
            dialogBinding.noButton.text = "Rate Us"
            dialogBinding.feedbackText.text = "Rate Us"
            dialogBinding.feedbackText.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove")))
            }
            dialogBinding.noButton.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove")))
            }
        }
        dialogBinding.rateFive.setOnClickListener {
            dialogBinding.ratingEmoji.setImageResource(R.drawable.five_rate_icon)
            dialogBinding.noButton.text = "Rate Us"
            dialogBinding.feedbackText.text = "Rate Us"
            dialogBinding.feedbackText.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove")))
            }
            dialogBinding.noButton.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove")))
            }
        }

        // Yes closes this activity and the activities below it in the same task through
        // finishAffinity.
        dialogBinding.yesButton.setOnClickListener {
            finishAffinity()
        }
        // These two listeners are set after the rating listeners above, so until a rating is
        // tapped, "No" and the feedback text only dismiss the dialog. Tapping any rating replaces
        // both listeners with the feedback or store action for that rating.
        dialogBinding.noButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.feedbackText.setOnClickListener {
            dialog.dismiss()
        }
        if (status == "onBackPressed") {
            dialogBinding.exitTextView.visibility = View.VISIBLE
            dialogBinding.exitButton.visibility = View.VISIBLE
        } else if (status == "rateUsClicked") {
            dialogBinding.feedbackText.visibility = View.VISIBLE
            dialogBinding.exitTextView.visibility = View.GONE
            dialogBinding.exitButton.visibility = View.GONE
        }
    }

    /**
     * Back first closes an open start drawer; when the drawer is closed, it opens the exit dialog
     * instead of leaving. The default back handling runs only when drawerLayout is null, because
     * then neither comparison is true.
     */
    override fun onBackPressed() {
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        } else if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == false) {
            exitAlertDialog("onBackPressed")
        } else {
            super.onBackPressed()
        }
    }


}
