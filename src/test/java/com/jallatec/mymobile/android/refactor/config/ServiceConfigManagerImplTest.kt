/*
 * Checks that the service config manager builds FamiliesServiceConfig from the "families" object
 * of the remote "app_config" default, which it reads through FirebaseManagerImpl. The plain
 * property and the current value of its flow must both equal the expected config.
 * Dispatchers.Unconfined is passed as both the dispatcher and the scope, so the work runs on the
 * calling thread before the assertions that follow construction.
 */
package com.jallatec.mymobile.android.refactor.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.models.config.FamiliesServiceConfig
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceConfigManagerImplTest {

    @Test
    fun theFamiliesServiceTakesTheRemoteValuesAndItsDefaultsForTheOthers() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The JSON is supplied as remote-config defaults rather than through a fetch, so the test
        // needs no network.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "app_config" to """{"families":{"minTimeBetweenLocationUpdatesMillis":60000,
                    "inactivityDistanceThresholdMeters":150,"isServiceInactivityFeatureEnabled":false}}"""
            )
        )
        val locale = object : LocaleProvider {
            override val country = "ES"
            override val language = "es"
            override fun hasLocaleSet() = true
        }
        val firebaseManager = FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined))
        val manager = ServiceConfigManagerImpl(firebaseManager, Dispatchers.Unconfined, CoroutineScope(Dispatchers.Unconfined))

        // The JSON integers 60000 and 150 are expected back as a Long and a Float.
        val expected = FamiliesServiceConfig(
            minTimeBetweenLocationUpdatesMillis = 60000L,
            inactivityDistanceThresholdMeters = 150f,
            isServiceInactivityFeatureEnabled = false,
        )
        assertEquals(expected, manager.familiesServiceConfig)
        assertEquals(expected, manager.familiesServiceConfigFlow.value)
    }
}
