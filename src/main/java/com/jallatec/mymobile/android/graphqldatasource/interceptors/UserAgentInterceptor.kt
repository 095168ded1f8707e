package com.jallatec.mymobile.android.graphqldatasource.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the User-Agent header of every call, in the same form as the Apollo client's.
 */
class UserAgentInterceptor(
    private val language: String,
    private val appName: String,
    private val appVersion: String,
    private val osVersion: String,
    private val deviceModel: String,
    private val deviceBrand: String,
    private val device: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = "$appName/$appVersion (Android $osVersion; $deviceBrand $deviceModel; $device; $language)"
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
    }
}
