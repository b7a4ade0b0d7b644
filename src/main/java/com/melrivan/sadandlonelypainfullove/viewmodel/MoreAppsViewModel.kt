/*
 * Wraps MoreAppsRepository to return a Call<MoreApps> for an app id. runBlocking waits for the
 * repository, and !! throws NullPointerException if the repository returns null.
 */
package com.melrivan.sadandlonelypainfullove.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.melrivan.sadandlonelypainfullove.model.MoreApps
import com.melrivan.sadandlonelypainfullove.repository.MoreAppsRepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class MoreAppsViewModel(application: Application) : AndroidViewModel(application) {
private val moreRepository = MoreAppsRepository()
    fun fetchMoreApps(appId:String): Call<MoreApps> = runBlocking { moreRepository.getMoreApps(appId=appId)!! }

}
