/*
 * Tests VersionUpdateManagerImpl through the real config and Firebase managers, with remote config
 * defaults supplying the needed and recommended minimum versions for country ES. The app version
 * comes from a device provider in which only deviceVersion is set. The expected results show that
 * versions are compared part by part as numbers, and that a missing part counts as equal.
 */
package com.jallatec.mymobile.android.domain.helpers.versionupdate

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.refactor.config.AppConfigManagerImpl
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionUpdateManagerImplTest {

    /**
     * Every call builds a new manager, but all calls share the FirebaseRemoteConfig singleton and
     * write the same defaults into it.
     */
    private fun stateFor(appVersion: String): VersionUpdateState {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The needed minimum is 10.9.0 and the recommended one is 10.10, both under the key "ES".
        remoteConfig.setDefaultsAsync(
            mapOf(
                "app_config" to """{"AppMinVersionNeeded_AND":{"ES":"10.9.0"},
                    "AppMinVersionRecommended_AND":{"ES":"10.10"}}"""
            )
        )
        // Country "ES" matches the key used in both version maps.
        val locale = object : LocaleProvider {
            override val country = "ES"
            override val language = "es"
            override fun hasLocaleSet() = true
        }
        // The Unconfined dispatcher runs the manager's coroutine work on the calling thread.
        val firebaseManager = FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined))
        val device = object : DeviceInfoProvider {
            override val timestampUTC = ""
            override val idDevice = ""
            override val idDeviceOblazo = ""
            override val deviceName = ""
            override val deviceModel = ""
            override val deviceBrand = ""
            // Only deviceVersion matters here; every other field is blank or zero.
            override val deviceVersion = appVersion
            override val deviceOsVersion = ""
            override val deviceType = ""
            override val callby = ""
            override val deviceResolution = ""
            override val uuid = ""
            override fun batteryPercentage() = 0
        }
        val log = object : VsLogProvider {
            override fun d(tag: String, message: String) = Unit
            override fun i(tag: String, message: String) = Unit
            override fun w(tag: String, message: String, throwable: Throwable?) = Unit
            override fun e(tag: String, message: String, throwable: Throwable?) = Unit
        }
        return VersionUpdateManagerImpl(AppConfigManagerImpl(firebaseManager), device, log).getVersionUpdateState()
    }

    @Test
    fun comparesTheAppVersionNumberByNumberWithTheNeededAndRecommendedOnes() {
        // 10.8.9 is below the needed 10.9.0 because 8 is less than 9 in the second part.
        assertEquals(VersionUpdateState.NEED_TO_UPDATE, stateFor("10.8.9"))
        // 10.9 reaches the needed 10.9.0, with its missing third part counting as 0. It is still
        // below the recommended 10.10 because 9 is less than 10 numerically, even though "10.9"
        // would sort after "10.10" as text.
        assertEquals(VersionUpdateState.RECOMMEND_TO_UPDATE, stateFor("10.9"))
        // 10.10.0 equals the recommended 10.10, so no update is needed or recommended.
        assertEquals(VersionUpdateState.NO_UPDATE_NEEDED_OR_RECOMMENDED, stateFor("10.10.0"))
    }
}
