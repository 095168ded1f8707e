/*
 * Runs the given block only when BuildConfig.DEBUG is true and otherwise does nothing.
 */
@file:JvmName("EnvironmentExtensionsKt")

package com.jallatec.mymobile.android.utils

import com.cylevel.mobile.android.jallatec.BuildConfig

fun <T> T.ifDebug(defaultValue: T, block: () -> Unit) {
    if (BuildConfig.DEBUG) {
        block()
    }
}

inline fun <T> T.ifDebug(block: () -> Unit) {
    if (BuildConfig.DEBUG) {
        block()
    }
}
