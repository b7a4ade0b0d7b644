/*
 * Wraps the Retrofit service in a repository that turns a package name into an unsent Call for the
 * app configuration. The caller must enqueue or execute it.
 */
package com.melrivan.sadandlonelypainfullove.repository

import com.melrivan.sadandlonelypainfullove.model.AppConfig
import com.melrivan.sadandlonelypainfullove.retrofit.ApiInterface
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import retrofit2.Call

class AppConfigRepository {
    private var apiInterface: ApiInterface? = null
    init {
        apiInterface = ApiService.create()
    }

    fun getAppConfig(packageName:String): Call<AppConfig>? {
        // A null result means the service is absent.
        if (apiInterface == null)
            return null
        return apiInterface!!.fetchAppConfig(packageName)
    }
}
