package com.jallatec.mymobile.android.domain.providers

/**
 * The app's log, one method per level; each line is written under the tag the caller gives.
 */
interface VsLogProvider {
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String, throwable: Throwable? = null)
    fun e(tag: String, message: String, throwable: Throwable? = null)
}
