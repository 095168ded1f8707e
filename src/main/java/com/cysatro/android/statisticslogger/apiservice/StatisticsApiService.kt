/*
 * Declares the single Retrofit endpoint that uploads a list of events in one POST.
 */
package com.cysatro.android.statisticslogger.apiservice

import com.cysatro.android.statisticslogger.models.serialized.ElkEventListRequestModel
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface StatisticsApiService {
    /**
     * The Completable carries no response data, only completion or error.
     */
    @POST("logging/dump/bulk")
    fun sendEventList(@Header("extension") extension: String, @Body elkEventList: ElkEventListRequestModel) : Completable
}
