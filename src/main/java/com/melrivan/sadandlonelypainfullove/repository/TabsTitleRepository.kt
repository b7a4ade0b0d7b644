/*
 * Builds calls for tab category lists. Both getters post the same app identifier to the same
 * category-list endpoint, but Gson parses the reply into different models: Categories for general
 * tabs and QuotesCategories for quote tabs.
 */
package com.melrivan.sadandlonelypainfullove.repository

import com.melrivan.sadandlonelypainfullove.model.Categories
import com.melrivan.sadandlonelypainfullove.model.QuotesCategories
import com.melrivan.sadandlonelypainfullove.retrofit.ApiInterface
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import retrofit2.Call

class TabsTitleRepository {
    private var apiInterface: ApiInterface? = null
    init {
        apiInterface = ApiService.create()
    }
    fun getTabsTitle(appId : String): Call<Categories>? {
        if (apiInterface == null)
            return null
        return apiInterface!!.fetchTabsTitle(appId)
    }

    /**
     * This is the same request as getTabsTitle; only the parsed type differs.
     */
    fun getQuotesTabTitle(appId : String): Call<QuotesCategories>? {
        if (apiInterface == null)
            return null
        return apiInterface!!.fetchQuotesTabTitle(appId)
    }

}
