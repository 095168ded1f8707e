package com.jallatec.mymobile.android.graphqldatasource.interceptors

import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Sets each call's connect, read and write timeouts from the current GraphQL environment:
 * production endpoints get [PRODUCTION_TIMEOUT_SECONDS], test ones (or none known) the longer
 * [TEST_TIMEOUT_SECONDS].
 */
class TimeoutInterceptor(
    private val environmentProvider: EnvironmentProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val seconds = when (environmentProvider.currentGQLEnvironment) {
            EnvironmentsFlavors.PRO, EnvironmentsFlavors.PRO_POZ, EnvironmentsFlavors.PRO_YEC -> PRODUCTION_TIMEOUT_SECONDS
            else -> TEST_TIMEOUT_SECONDS
        }
        return chain
            .withConnectTimeout(seconds, TimeUnit.SECONDS)
            .withReadTimeout(seconds, TimeUnit.SECONDS)
            .withWriteTimeout(seconds, TimeUnit.SECONDS)
            .proceed(chain.request())
    }

    private companion object {
        const val PRODUCTION_TIMEOUT_SECONDS = 30
        const val TEST_TIMEOUT_SECONDS = 60
    }
}
