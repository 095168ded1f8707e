package com.cylevel.mobile.android.jallatec.providers

import android.util.Log
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject

/** Writes the app's log lines to Android's log, at the level each method names. */
class VsLogProviderImpl @Inject constructor() : VsLogProvider {
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
