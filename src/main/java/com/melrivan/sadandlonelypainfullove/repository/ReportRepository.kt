/*
 * Builds an unsent Retrofit call that reports a media item, posting user, media, type and message
 * as form fields.
 */
package com.melrivan.sadandlonelypainfullove.repository

import com.melrivan.sadandlonelypainfullove.model.Reportclim
import com.melrivan.sadandlonelypainfullove.retrofit.ApiInterface
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import retrofit2.Call

class ReportRepository {
  private var apiInterface: ApiInterface? = null
  init {
      apiInterface = ApiService.create()
  }
  /**
   * Although this is marked suspend, it only builds the Call. The caller still has to execute or
   * enqueue it.
   */
  suspend fun reportContent(userid:String?, mediaid:String?, mediatype:String?, reportmsg:String?): Call<Reportclim>? {
    if (apiInterface == null)
        return null
      return apiInterface!!.reportContent(userid,mediaid,mediatype,reportmsg)
  }
}
