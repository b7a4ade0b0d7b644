/*
 * Forwards one report (user id, media id, media type and message, in that order) to
 * ReportRepository and returns its Retrofit Call. runBlocking blocks the calling thread until the
 * repository returns.
 */
package com.melrivan.sadandlonelypainfullove.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.melrivan.sadandlonelypainfullove.model.Reportclim
import com.melrivan.sadandlonelypainfullove.repository.ReportRepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class ReportViewModel(application: Application) : AndroidViewModel(application) {
private var reportRepository: ReportRepository? = ReportRepository()


    fun reportContent(userid : String, mediaid : String, mediatype : String, reportmsg: String) : Call<Reportclim>? = runBlocking { reportRepository?.reportContent(userid, mediaid, mediatype, reportmsg) }

}
