/*
 * Gives UI code an application-scoped view model that asks AppConfigRepository for a Retrofit
 * Call<AppConfig> by package name. runBlocking holds the calling thread until the repository
 * returns.
 */
package com.melrivan.sadandlonelypainfullove.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.melrivan.sadandlonelypainfullove.model.AppConfig
import com.melrivan.sadandlonelypainfullove.repository.AppConfigRepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class AppConfigViewModel(application: Application) : AndroidViewModel(application) {
private var appConfigRepository: AppConfigRepository? = AppConfigRepository()



    fun fetchAppConfig(packageName: String): Call<AppConfig>? = runBlocking { appConfigRepository?.getAppConfig(packageName) }

}
