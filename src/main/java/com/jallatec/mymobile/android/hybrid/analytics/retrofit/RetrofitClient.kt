/*
 * Holds a single lazily built Retrofit instance aimed at the Google Analytics host. Its RxJava2
 * adapter lets service methods return Completable.
 */
package com.jallatec.mymobile.android.hybrid.analytics.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitClient {

    private val okHttpClient by lazy { OkHttpClient.Builder().build() }
    /**
     * Built on the first getRetrofitInstance call. Lazy's default synchronized mode gives every
     * caller the same instance.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://www.google-analytics.com/")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun getRetrofitInstance(): Retrofit {
        return retrofit
    }
}
