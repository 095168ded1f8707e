/*
 * Reports this build's app identity from the fixed name "owa", with no injected dependencies or
 * state, so every call gives the same answer.
 */
package com.cylevel.mobile.android.jallatec.di

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.utils.AppNameUtils
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class AppInfoProviderImpl @Inject constructor() : AppInfoProvider {

    override val appName: String
        get() = "owa"

    override fun isMyJallatecApp(): Boolean {
        // Checks the literal rather than appName, so the result depends only on how AppNameUtils
        // classifies "owa".
        return with(AppNameUtils) { "owa".isOwaAppName() }
    }

    /**
     * Neither app name this build knows ("owa", "verisureguardian") is the personal protection app.
     */
    override fun isPersonalProtectionApp(): Boolean = false

    override fun isJallatecGuardianApp(): Boolean {
        return with(AppNameUtils) { "owa".isJallatecGuardianAppName() }
    }
}
