/*
 * Gives the home screen a view model that forwards category id, page number and page size
 * unchanged to HomeActivityRepository. It returns that repository's Retrofit Call for images,
 * videos or quotes.
 */
package com.melrivan.sadandlonelypainfullove.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.melrivan.sadandlonelypainfullove.model.ImagesEntity
import com.melrivan.sadandlonelypainfullove.model.QuotesEntity
import com.melrivan.sadandlonelypainfullove.model.VideosEntity
import com.melrivan.sadandlonelypainfullove.repository.HomeActivityRepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class HomeActivityViewModel(application: Application) : AndroidViewModel(application) {
    private var homeActivityRepository: HomeActivityRepository? = HomeActivityRepository()



    /**
     * Each fetch runs inside runBlocking, so the calling thread waits until the repository
     * returns. The result is null only when the repository returns null, since the repository
     * field is set at construction.
     */
    fun fetchImages(catId: String?,nxtPage : Int, pageLimit : Int): Call<ImagesEntity>? = runBlocking { homeActivityRepository?.getImages(catId,nxtPage,pageLimit) }
    fun fetchVideos(catId: String?,nxtPage : Int, pageLimit : Int): Call<VideosEntity>? = runBlocking {
        homeActivityRepository?.getVideos(catId,nxtPage,pageLimit) }
    fun fetchQuotes(catId: String?,nxtPage : Int, pageLimit : Int): Call<QuotesEntity>? = runBlocking { homeActivityRepository?.getQuotes(catId,nxtPage,pageLimit) }
}
