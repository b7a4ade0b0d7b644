/*
 * Builds the Retrofit implementation of ApiInterface over one shared OkHttp client, with Gson
 * converting JSON replies into the model classes. Each create() call makes a new Retrofit
 * instance, but all of them reuse this client and its connection pool.
 */
package com.melrivan.sadandlonelypainfullove.retrofit

import com.melrivan.sadandlonelypainfullove.utils.Values
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiService {

    companion object {
        /**
         * Built on first access of the companion. A connect, write or read that stalls for 40
         * seconds fails the call.
         */
        val client = OkHttpClient.Builder()
            .addInterceptor(providesHttplogging())
            .connectTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .build()

        private fun providesHttplogging(): HttpLoggingInterceptor {

            val interceptor = HttpLoggingInterceptor()
            // Level NONE logs nothing, so the interceptor is in place but silent. Raise the level
            // to see request and response logs.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            return interceptor

        }

        fun create(): ApiInterface {
            return Retrofit.Builder()
                .baseUrl(Values().getAppBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiInterface::class.java)
        }
    }
}
