/*
 * Shows one list of images, videos or quotes for a named category. onViewCreated reads the
 * "status" and "someValue" arguments and, when online, starts one of three two-step chains. The
 * first step fetches a category list keyed by an app id from SharedHelper. The second fetches the
 * items for the category whose name matches, then installs a layout manager and adapter on the
 * RecyclerView. Being offline or a failed call hides the list, and ClickHandler reruns the same
 * chain; separately, each view creation asks Dexter for write-external-storage access and answers
 * a denial with a dialog.
 */
package com.melrivan.sadandlonelypainfullove.fragment

import android.Manifest
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.adapter.HomeFragmentVideosAdapter
import com.melrivan.sadandlonelypainfullove.adapter.ImagesAdapter
import com.melrivan.sadandlonelypainfullove.adapter.QuotesAdapter
import com.melrivan.sadandlonelypainfullove.databinding.FragmentHomeBinding
import com.melrivan.sadandlonelypainfullove.model.Categories
import com.melrivan.sadandlonelypainfullove.model.ImagesEntity
import com.melrivan.sadandlonelypainfullove.model.QuotesCategories
import com.melrivan.sadandlonelypainfullove.model.QuotesEntity
import com.melrivan.sadandlonelypainfullove.model.VideosEntity
import com.melrivan.sadandlonelypainfullove.utils.Constants
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.melrivan.sadandlonelypainfullove.viewmodel.HomeActivityViewModel
import com.melrivan.sadandlonelypainfullove.viewmodel.TabsTitleViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing PermissionListener lets the Dexter checks below pass this fragment itself as the
 * listener, so every grant, denial or rationale request comes back to the three overrides at the
 * end.
 */
class HomeFragment : Fragment(), PermissionListener {
    /**
     * Set in onCreateView; the network callbacks reach it with ?. so a callback that runs while it
     * is null changes nothing.
     */
    private var binding: FragmentHomeBinding?=null
    private var tabsTitleViewModel: TabsTitleViewModel?=null
    private var homeActivityViewModel: HomeActivityViewModel?=null
    /**
     * Filled from the "someValue" argument in onViewCreated and compared by exact equality against
     * the server's category names.
     */
    var categoryName:String?=null
    private val sharedHelper : SharedHelper= SharedHelper()
    /**
     * Must be exactly "Image", "Videos" or "Quotes" for anything to load; any other value, or
     * null, matches no branch of the when blocks and leaves the list empty.
     */
    var status : String?=null
    var alertPermissioDialog: AlertDialog?=null
    /**
     * Each of these three holds the latest category reply of its kind and is overwritten on every
     * request, including retries.
     */
    var imagesTabsTitle: Categories?=null
    var videosTabsTitle: Categories?=null
     var quotesTabsTitle: QuotesCategories?=null

    // Creates a fragment carrying the category name and the content type
    fun newInstance(categoryName: String?, status: String): HomeFragment {

        val myFragment = HomeFragment()

        // The keys "someValue" and "status" must match the ones onViewCreated reads back, or those
        // reads return null.
        val args = Bundle()
        args.putString("someValue", categoryName)
        args.putString("status", status)
        myFragment.arguments = args
        return myFragment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment and created here, before onViewCreated,
        // because the request methods dereference them with !!.
        tabsTitleViewModel = ViewModelProvider(this)[TabsTitleViewModel::class.java]
        homeActivityViewModel = ViewModelProvider(this)[HomeActivityViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the handler as a layout variable so the layout can call onTryNowClicked.
        binding?.setHomeFragmentListener(ClickHandler())
        // requireArguments throws if no bundle was set, so the fragment must be built through
        // newInstance or given equivalent arguments.
        status= requireArguments().getString("status");
        categoryName = requireArguments().getString("someValue")
        // Eight pixels on every side of each item puts 16 pixels between neighbouring items and 8
        // at the list edges.
        binding?.homeFragmentRecyclerView?.addItemDecoration(SpaceItemDecoration(8))
        // Connectivity is checked once here; a later change is picked up only through the try-now
        // handler.
        val isConnectedToInternet: Boolean = Utility.isOnline(requireActivity())
        if (isConnectedToInternet) {
            when(status){
                "Image"->{
                    getImages()
                }
                "Videos"->{
                    getVideos()
                }
                "Quotes"->{
                    getQuotes()
                }
            }
        }
        else {
            binding!!.homeFragmentRecyclerView.visibility = View.GONE
        }
        // The permission request runs whatever the connectivity and status, and its result arrives
        // asynchronously in onPermissionGranted, onPermissionDenied or
        // onPermissionRationaleShouldBeShown.
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(this)
            .check()
    }


    /**
     * First step of the image chain; getImagesList is the second.
     */
    private fun getImages() {
        try {
            // There are two requests. This one fetches the category list for the id stored under
            // "image_app_id". The entry whose name equals categoryName then supplies the id for
            // getImagesList.
            val call = tabsTitleViewModel!!.fetchTabsTitle(sharedHelper.getKey(requireActivity(), "image_app_id")!!)
            call!!.enqueue(object : Callback<Categories?> {
                override fun onResponse(call: Call<Categories?>, response: Response<Categories?>) {
                    try {
                        // A non-2xx reply returns quietly and, unlike onFailure, leaves the list
                        // visible with whatever it held before.
                        if (!response.isSuccessful) {
                            return
                        }
                        imagesTabsTitle = response.body()
                        // Only a result of "1" counts as success; any other value loads nothing.
                        if (imagesTabsTitle!!.result == "1") {
                            if (!imagesTabsTitle!!.listData.isEmpty()) {

                                // Only the first listData entry is searched for the category.
                                if (!imagesTabsTitle!!.listData[0].category.isEmpty()) {

                                    // The loop does not stop at a match, so two categories with
                                    // the same name start two list requests and the reply that
                                    // arrives last sets the adapter.
                                    for (i in imagesTabsTitle!!.listData[0].category.indices) {
                                        // The match is exact and case-sensitive. If "someValue"
                                        // was absent, categoryName!! throws and the catch below handles
                                        // it, so nothing loads.
                                        if (categoryName!! == imagesTabsTitle!!.listData[0].category[i].categoryname){
                                            getImagesList(imagesTabsTitle!!.listData[0].category[i].categoryid)
                                        }
                                    }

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

                // A failed call hides the list, which shows the "try now" text beneath it, as
                // offline does.
                override fun onFailure(call: Call<Categories?>, t: Throwable) {
                    binding?.homeFragmentRecyclerView?.visibility = View.GONE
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
     * Same two-step pattern as getImages, keyed by "video_app_id" and ending in getVideosList.
     */
    private fun getVideos() {
        try {
            val call = tabsTitleViewModel!!.fetchTabsTitle(sharedHelper.getKey(requireActivity(), "video_app_id")!!)
            call!!.enqueue(object : Callback<Categories?> {
                override fun onResponse(call: Call<Categories?>, response: Response<Categories?>) {
                    try {
                        if (!response.isSuccessful) {
                            return
                        }
                        videosTabsTitle = response.body()
                        if (videosTabsTitle!!.result == "1") {
                            if (!videosTabsTitle!!.listData.isEmpty()) {

                                if (!videosTabsTitle!!.listData[0].category.isEmpty()) {

                                    for (i in videosTabsTitle!!.listData[0].category.indices) {
                                        // Writes every comparison to standard output, one line per
                                        // category checked.
                                        println("Node $categoryName  videosTitle ${videosTabsTitle!!.listData[0].category[i].categoryname}")
                                        if (categoryName!! == videosTabsTitle!!.listData[0].category[i].categoryname){
                                            getVideosList(videosTabsTitle!!.listData[0].category[i].categoryid)
                                        }
                                    }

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

                override fun onFailure(call: Call<Categories?>, t: Throwable) {
                    binding?.homeFragmentRecyclerView?.visibility = View.GONE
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
     * Second step of the video chain, called once for each category whose name matches
     * categoryName.
     */
    private fun getVideosList(categoryId: String) {
        val call = homeActivityViewModel?.fetchVideos(categoryId,0,0)
        call!!.enqueue(object : Callback<VideosEntity?> {
            override fun onResponse(call: Call<VideosEntity?>, response: Response<VideosEntity?>) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!response.isSuccessful || activity == null) {
                    return
                }
                val videosResponse = response.body()
                println("Videos $videosResponse")
                val videosResult = videosResponse!!.result
                if (videosResult == "1") {
                    // An empty list leaves the previous layout manager and adapter in place
                    // instead of clearing them.
                    if (!videosResponse.listDetails.isEmpty()) {
                        // Videos are shown as a single vertical column.
                        val linearLayoutManager = LinearLayoutManager(requireActivity())
                        binding?.homeFragmentRecyclerView!!.layoutManager = linearLayoutManager
                        // The adapter receives the activity, the full listDetails list and the
                        // string "home".
                        binding?.homeFragmentRecyclerView!!.adapter = HomeFragmentVideosAdapter(activity!!, videosResponse.listDetails, "home")
                    }
                }
            }

            override fun onFailure(call: Call<VideosEntity?>, t: Throwable) {
                binding?.homeFragmentRecyclerView?.visibility = View.GONE
            }
        })
    }

    private fun getQuotes() {
        try {
            // Keyed by "quote_app_id"; QuotesCategories exposes listData, category and categoryid
            // as nullable, hence the extra !!, and a null in any of them throws inside the try and
            // is caught there.
            val call = tabsTitleViewModel!!.fetchQuotesTabTitle(sharedHelper.getKey(requireActivity(), "quote_app_id")!!)
            call!!.enqueue(object : Callback<QuotesCategories?> {
                override fun onResponse(call: Call<QuotesCategories?>,
                    response: Response<QuotesCategories?>) {
                    try {
                        if (!response.isSuccessful) {
                            return
                        }
                        quotesTabsTitle = response.body()
                        if (quotesTabsTitle!!.result == "1") {
                            if (!quotesTabsTitle!!.listData!!.isEmpty()) {
                                if (!quotesTabsTitle!!.listData!![0].category!!.isEmpty()) {
                                    for (i in quotesTabsTitle!!.listData!![0].category!!.indices) {
                                        if (categoryName!! == quotesTabsTitle!!.listData!![0].category!![i].categoryname){
                                            // The matched category id goes to getQuotesList, which
                                            // runs the second request.
                                            getQuotesList(quotesTabsTitle!!.listData!![0].category!![i].categoryid!!)
                                        }
                                    }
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

                override fun onFailure(call: Call<QuotesCategories?>, t: Throwable) {
                    binding?.homeFragmentRecyclerView?.visibility = View.GONE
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
     * Second step of the quote chain; it shows quotes in a vertical list as getVideosList does for
     * videos.
     */
    private fun getQuotesList(categoryId:String) {
        val call = homeActivityViewModel?.fetchQuotes(categoryId,0,0)
        call!!.enqueue(object : Callback<QuotesEntity?> {
            override fun onResponse(call: Call<QuotesEntity?>, response: Response<QuotesEntity?>) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!response.isSuccessful || activity == null) {
                    return
                }
                val quotesResponse = response.body()
                val quotesResult = quotesResponse!!.result
                if (quotesResult == "1") {
                    if (!quotesResponse.listDetails.isEmpty()) {
                        val linearLayoutManager = LinearLayoutManager(requireActivity())
                        binding?.homeFragmentRecyclerView!!.layoutManager = linearLayoutManager
                        binding?.homeFragmentRecyclerView!!.adapter =QuotesAdapter(activity!!, quotesResponse.listDetails, "home")
                    }
                }
            }

            override fun onFailure(call: Call<QuotesEntity?>, t: Throwable) {
                binding?.homeFragmentRecyclerView?.visibility = View.GONE
            }
        })
    }

    /**
     * Second step of the image chain; each successful reply replaces the list's layout manager and
     * adapter.
     */
    fun getImagesList(categoryId:String) {
        val call = homeActivityViewModel?.fetchImages(categoryId,0,0)
        call!!.enqueue(object : Callback<ImagesEntity?> {
            override fun onResponse(call: Call<ImagesEntity?>, response: Response<ImagesEntity?>) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!response.isSuccessful || activity == null) {
                    return
                }
                val imagesEntity = response.body()
                val imagesResult = imagesEntity!!.result
                if (imagesResult == "1") {
                    if (!imagesEntity.listDetails.isEmpty()) {
                        // Two columns, so an ordinary item takes half a row.
                        val gridLayoutManager = GridLayoutManager(activity, 2)
                        // Selected positions take the full row
                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // For example, if ADS_POSITIONS held 4, positions 0 to 3 would
                                // fill two rows of two, position 4 would take a row alone, and
                                // position 5 would start the next row.
                                return if (position in Constants.ADS_POSITIONS) {
                                    2
                                } else {
                                    1
                                }
                            }
                        }
                        binding?.homeFragmentRecyclerView!!.layoutManager = gridLayoutManager
                        binding?.homeFragmentRecyclerView!!.adapter = ImagesAdapter(activity!!, imagesEntity.listDetails, "home")
                    }
                }
            }

            override fun onFailure(call: Call<ImagesEntity?>, t: Throwable) {
                binding?.homeFragmentRecyclerView?.visibility = View.GONE
            }
        })
    }

    /**
     * Only calls super; loading happens in onViewCreated and the try-now handler, not on resume.
     */
    override fun onResume() {
        super.onResume()

    }

    /**
     * Gives every item the same margin on all four sides; the value is in pixels because outRect
     * is measured in pixels.
     */
    inner class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = spacing
            outRect.left = spacing
            outRect.bottom = spacing
            outRect.top = spacing
        }
    }
    /**
     * Target of the layout's try-now action; it repeats the loading decision made in
     * onViewCreated.
     */
    inner class ClickHandler {
        fun onTryNowClicked() {
            // activity!! throws if the fragment is detached when the click arrives.
            val isConnectedToInternet = Utility.isOnline(activity!!)
            if (isConnectedToInternet) {
                // The list is made visible again before refetching because every failure path hid
                // it; if the new request fails, onFailure hides it again.
                binding?.homeFragmentRecyclerView?.visibility = View.VISIBLE
                when(status){
                    "Image"->{
                        getImages()
                    }
                    "Videos"->{
                        getVideos()
                    }
                    "Quotes"->{
                        getQuotes()
                    }
                }
            } else {
                // Still offline, so the list stays hidden.
                binding?.homeFragmentRecyclerView?.visibility = View.GONE
            }

        }
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {

            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {

            }
            else -> {

            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, so the user must either ask again or close it
     * through the exit button.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        if(response!!.isPermanentlyDenied){

        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(resources.getString(R.string.please_allow_permission))
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setCancelable(false)
        // alertPermissioDialog is assigned below before show(), so it is set by the time either
        // button can be pressed.
        builder.setNegativeButton(resources.getString(R.string.exit)) { dialogInterface: DialogInterface, i: Int -> alertPermissioDialog!!.dismiss() }
        // The new check uses this fragment as its listener again, so another denial opens a new
        // dialog; this repeats until the permission is granted or the user presses exit.
        builder.setPositiveButton(resources.getString(R.string.allow_permission)) { _: DialogInterface, _: Int ->
            Dexter.withActivity(requireActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(this)
                .check()
            alertPermissioDialog!!.dismiss()
        }
        alertPermissioDialog = builder.create()
        alertPermissioDialog!!.show()

    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continues straight to the system permission prompt without showing any explanation
        // first.
        token!!.continuePermissionRequest()
    }

}
