/*
 * Wires the logger's network stack: a Gson converter and an RxJava2 adapter feed a Retrofit
 * instance whose OkHttp client logs, redirects to the bulk endpoint and adds auth headers, and
 * Retrofit then implements StatisticsApiService. Every binding is singleton-scoped, so one
 * component shares a single client, Retrofit and service. The base url is read once when Retrofit
 * is built, while the interceptors read their providers on every request.
 */
package com.cysatro.android.statisticslogger.di

import com.google.gson.Gson
import com.cysatro.android.statisticslogger.StatisticsLogger
import com.cysatro.android.statisticslogger.StatisticsLoggerImpl
import com.cysatro.android.statisticslogger.apiservice.StatisticsApiService
import com.cysatro.android.statisticslogger.interceptors.StatisticsBaseUrlInterceptor
import com.cysatro.android.statisticslogger.interceptors.StatisticsHeadersInterceptor
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal interface StatisticsModule {

    /**
     * Requests for StatisticsLogger are served by StatisticsLoggerImpl, one instance per
     * component.
     */
    @Binds
    @Singleton
    fun providesStatisticsDataSource(
        statisticsDataSource: StatisticsLoggerImpl
    ): StatisticsLogger

    companion object {

        @Provides
        @Singleton
        internal fun provideGson(): Gson {
            return Gson()
        }

        @Provides
        @Singleton
        internal fun provideGsonConverterFactory(gson: Gson): Converter.Factory {
            return GsonConverterFactory.create(gson)
        }

        @Provides
        @Singleton
        internal fun provideRxJavaCallAdapterFactory(): CallAdapter.Factory {
            // Calls are subscribed on Schedulers.io(), so the network work of a returned
            // Completable runs off the subscribing thread.
            return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        }

        @Provides
        @Singleton
        internal fun provideStatisticsApiService(retrofit: Retrofit): StatisticsApiService {
            // Retrofit generates the implementation from the interface annotations.
            return retrofit.create(StatisticsApiService::class.java)
        }

        @Provides
        @Singleton
        internal fun provideStatisticsOkHttpClient(
            statisticsBaseUrlProvider: StatisticsBaseUrlProvider,
            authHeadersProvider: AuthHeadersProvider,
            appInfoProvider: AppInfoProvider
        ): OkHttpClient {
            val builder = OkHttpClient().newBuilder()

            val interceptor = HttpLoggingInterceptor()
            // BODY logs full request and response bodies when isDebug is true; NONE turns logging
            // off otherwise.
            interceptor.level =
                if (appInfoProvider.isDebug)
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.NONE

            // Order matters: the logging interceptor runs first, so it prints the request before
            // the url rewrite and the added headers are applied.
            return builder.addInterceptor(interceptor)
                .addInterceptor(StatisticsBaseUrlInterceptor(statisticsBaseUrlProvider))
                .addInterceptor(StatisticsHeadersInterceptor(authHeadersProvider))
                .build()
        }

        @Provides
        @Singleton
        internal fun provideStatisticsRetrofit(
            statisticsBaseUrlProvider: StatisticsBaseUrlProvider,
            converterFactory: Converter.Factory,
            callAdapterFactory: CallAdapter.Factory,
            okHttpClient: OkHttpClient
        ): Retrofit {
            // Retrofit rejects a base url whose path does not end in a slash, so a bad value fails
            // when this provider first runs.
            return Retrofit.Builder()
                .baseUrl(statisticsBaseUrlProvider.getBaseUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .build()
        }
    }
}
