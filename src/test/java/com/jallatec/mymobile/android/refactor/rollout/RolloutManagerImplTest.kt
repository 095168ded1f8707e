/*
 * Checks the membership flags of RolloutManagerImpl against rollouts declared in the app_config
 * defaults. Each rollout can have a private list of device uuids and a public list per country.
 * managerFor builds a fresh manager for a given uuid, with the country fixed to ES. A device is
 * inside when its uuid is in the private list, or when its last character is in the ES public
 * list.
 */
package com.jallatec.mymobile.android.refactor.rollout

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RolloutManagerImplTest {

    /**
     * Every other device property is empty or zero, so only the uuid can decide membership.
     */
    private fun managerFor(deviceUuid: String): RolloutManagerImpl {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // families lists dev-0001 privately and the character a for ES; cacheWebView has only a PT
        // entry; no remember-credentials rollout is declared.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "app_config" to """{"rollouts":{
                    "families":{"private":["dev-0001"],"public":{"ES":["a"]}},
                    "cacheWebView":{"public":{"PT":["b"]}}}}"""
            )
        )
        val locale = object : LocaleProvider {
            override val country = "ES"
            override val language = "es"
            override fun hasLocaleSet() = true
        }
        val device = object : DeviceInfoProvider {
            override val timestampUTC = ""
            override val idDevice = ""
            override val idDeviceOblazo = ""
            override val deviceName = ""
            override val deviceModel = ""
            override val deviceBrand = ""
            override val deviceVersion = ""
            override val deviceOsVersion = ""
            override val deviceType = ""
            override val callby = ""
            override val deviceResolution = ""
            override val uuid = deviceUuid
            override fun batteryPercentage() = 0
        }
        return RolloutManagerImpl(FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined)), device)
    }

    @Test
    fun aDeviceIsInsideByItsUuidOrByItsLastCharacterInTheCountrysPublicList() {
        assertTrue(managerFor("dev-0001").isInsideFamiliesDebugRollout)
        // Ends in a, which the ES public list of families contains.
        assertTrue(managerFor("other-uuid-a").isInsideFamiliesDebugRollout)
        // Ends in c, which is in neither list.
        assertFalse(managerFor("other-uuid-c").isInsideFamiliesDebugRollout)
        // Another country's public list does not count, nor does an empty uuid.
        assertFalse(managerFor("other-uuid-b").isInsideCacheWebViewRollout)
        assertFalse(managerFor("").isInsideDisableRememberCredentialsCheckRollout)
    }
}
