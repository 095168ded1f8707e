package com.cylevel.mobile.android.jallatec.startup

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handlers for the fire-and-forget coroutines of the app: a failure is logged under its area and
 * does not crash the process.
 */
object CoroutineExceptionHandlers {
    val sessionHandler = handler("session")
    val firebaseHandler = handler("firebase")
    val workManagerHandler = handler("workManager")

    private fun handler(area: String) = CoroutineExceptionHandler { _, throwable ->
        Log.e("CoroutineExceptions", "Uncaught exception in $area coroutine", throwable)
    }
}
