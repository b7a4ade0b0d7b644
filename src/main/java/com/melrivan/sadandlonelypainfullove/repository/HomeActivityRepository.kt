/*
 * Builds paged Retrofit calls for the images, videos and quotes of one category, through a service
 * this instance creates once. Each getter returns a Call that has not been sent yet, or null when
 * the service is absent. The caller enqueues it and handles the response.
 */
package com.melrivan.sadandlonelypainfullove.repository

import com.melrivan.sadandlonelypainfullove.model.ImagesEntity
import com.melrivan.sadandlonelypainfullove.model.QuotesEntity
import com.melrivan.sadandlonelypainfullove.model.VideosEntity
import com.melrivan.sadandlonelypainfullove.retrofit.ApiInterface
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import retrofit2.Call

class HomeActivityRepository {
    private var apiInterface: ApiInterface? = null
    init {
        apiInterface = ApiService.create()
    }

    /**
     * nxtPage and pageLimit pass straight into form fields. A null catId is left out of the
     * request body.
     */
    fun getImages(catId:String?,nxtPage:Int,pageLimit:Int): Call<ImagesEntity>? {
        if (apiInterface == null)
            return null
        return apiInterface!!.fetchImages(catId, nxtPage, pageLimit)
    }
    fun getVideos(catId:String?,nxtPage:Int,pageLimit:Int): Call<VideosEntity>? {
        if (apiInterface == null)
            return null
        return apiInterface!!.fetchVideos(catId, nxtPage, pageLimit)
    }
    fun getQuotes(catId:String?,nxtPage:Int,pageLimit:Int): Call<QuotesEntity>? {
        if (apiInterface == null)
            return null
        return apiInterface!!.fetchQuotes(catId, nxtPage, pageLimit)
    }

}
