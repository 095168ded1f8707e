/*
 * Compares an app name string with the value of an AppNames entry; JvmStatic lets Java callers
 * reach these extensions as static methods.
 */
package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.env.AppNames
import kotlin.jvm.JvmStatic

object AppNameUtils {
    @JvmStatic
    fun String.isOwaAppName(): Boolean = this == AppNames.OWA.value

    @JvmStatic
    fun String.isJallatecGuardianAppName(): Boolean = this == AppNames.VERISUREGUARDIAN.value
}
