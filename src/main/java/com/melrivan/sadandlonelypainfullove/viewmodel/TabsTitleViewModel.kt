/*
 * Gets Retrofit calls for tab titles and quote tab titles from one repository instance, keyed by
 * app id.
 */
package com.melrivan.sadandlonelypainfullove.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.melrivan.sadandlonelypainfullove.model.Categories
import com.melrivan.sadandlonelypainfullove.model.QuotesCategories
import com.melrivan.sadandlonelypainfullove.repository.TabsTitleRepository
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class TabsTitleViewModel(application: Application) : AndroidViewModel(application) {

    private var tabsTitleRepository: TabsTitleRepository? = TabsTitleRepository()

    /**
     * runBlocking holds the calling thread until the repository returns; the result is null only
     * when the repository field is null.
     */
    @Throws(InterruptedException::class)
    fun fetchTabsTitle(appId: String): Call<Categories>? = runBlocking {
            tabsTitleRepository?.getTabsTitle(appId)
    }

    /**
     * Same blocking pattern as fetchTabsTitle, for quotes categories.
     */
    @Throws(InterruptedException::class)
    fun fetchQuotesTabTitle(appId: String): Call<QuotesCategories>? = runBlocking {
            tabsTitleRepository?.getQuotesTabTitle(appId)
    }
}
