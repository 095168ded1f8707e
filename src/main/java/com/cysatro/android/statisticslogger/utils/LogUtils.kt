package com.cysatro.android.statisticslogger.utils

import android.util.Log

/**
 * Debug line tagged with the simple name of the class that writes it.
 */
internal fun logD(caller: Any, message: String) {
    Log.d(caller.javaClass.simpleName, message)
}
