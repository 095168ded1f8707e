/*
 * Retrofit declaration for the collect endpoint. Each map entry becomes one URL-encoded form
 * field, and every request carries a fixed User-Agent header.
 */
package com.jallatec.mymobile.android.hybrid.analytics.services

import io.reactivex.Completable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface GoogleAnalyticsService {

    @POST("/collect")
    @FormUrlEncoded
    @Headers(value = ["User-Agent: OWA Android"])
    fun post(@FieldMap parameters: Map<String, String>): Completable
}
