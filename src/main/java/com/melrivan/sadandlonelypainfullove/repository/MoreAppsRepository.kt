/*
 * Creates the Retrofit service at construction and turns an identifier into an unsent Call for the
 * list of other apps.
 */
package com.melrivan.sadandlonelypainfullove.repository

import com.melrivan.sadandlonelypainfullove.model.MoreApps
import com.melrivan.sadandlonelypainfullove.retrofit.ApiInterface
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import retrofit2.Call

class MoreAppsRepository {
    private var apiInterface: ApiInterface? = null
    init {
        apiInterface = ApiService.create()
    }
    /**
     * appId is posted under the form field packagename.
     */
    fun getMoreApps(appId:String): Call<MoreApps>? {
        if (apiInterface == null)
            return null
        return apiInterface!!.fetchMoreApps(appId)
    }
}
