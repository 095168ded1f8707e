package com.cylevel.mobile.android.jallatec.startup.components.initializer

import android.content.Context
import android.util.Log
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.FatalErrorActivity
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject

class ErrorHandlerInitializerImpl @Inject constructor(
    private val context: Context,
) : ErrorHandlerInitializer {

    // Errors that RxJava can no longer deliver (the subscriber is gone) are logged instead of
    // crashing the app. An uncaught exception opens the fatal-error screen with its stack trace.
    override fun initialize() {
        RxJavaPlugins.setErrorHandler { Log.w("RxJava", "Undeliverable error in ${context.packageName}", it) }
        Thread.setDefaultUncaughtExceptionHandler { _, e -> FatalErrorActivity.showThreadCrash(context, e.stackTraceToString()) }
    }
}
