/*
 * Declares checks for which app variant is running, plus its name.
 */
package com.jallatec.mymobile.android.domain.providers

interface AppInfoProvider {
    fun isJallatecGuardianApp(): Boolean
    fun isMyJallatecApp(): Boolean
    fun isPersonalProtectionApp(): Boolean
    val appName: String
}
