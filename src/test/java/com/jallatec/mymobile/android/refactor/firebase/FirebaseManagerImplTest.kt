/*
 * Exercises FirebaseManagerImpl on top of the real FirebaseRemoteConfig singleton, whose defaults
 * provide both the "app_config" and "app_translations" JSON. App config, per-country values,
 * service config and rollout lists are read from those defaults unless an override replaces the
 * whole app config. Translations come from the locale's language, with single-key overrides
 * applied on top. The singleton and its overrides outlive a test, so setUp sets the defaults and
 * clears both kinds of override before each one. The last test checks that a fetch begun by
 * setupFirebaseRemoteConfig is emitted on fetchSuccessFlow and also reported to the callback.
 */
package com.jallatec.mymobile.android.refactor.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.models.remoteconfig.RemoteConfigServiceConfigType
import com.jallatec.mymobile.android.domain.models.rollout.RolloutType
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseManagerImplTest {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Country "ES" and language "es" select the ES entries and the "es" translations.
     */
    private val locale = object : LocaleProvider {
        override val country = "ES"
        override val language = "es"
        override fun hasLocaleSet() = true
    }
    private val manager = FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined))

    @Before
    fun setUp() = runBlocking {
        remoteConfig.setDefaultsAsync(
            mapOf(
                "app_config" to """{"maintenanceModeEnabled":true,"certificatePinningEnabled":{"ES":true,"PT":false},
                    "families":{"inactivityDistanceThresholdMeters":150},
                    "rollouts":{"families":{"private":["uuid-1"],"public":{"ES":["a","b"]}}}}""",
                "app_translations" to """{"es":{"HELLO":"Hola","BYE":"Adios"},"en":{"HELLO":"Hello"}}""",
            )
        )
        manager.resetOverrideAppConfig()
        manager.resetOverrideAppTranslations()
    }

    @Test
    fun readsTheAppConfigPerCountryAndAnOverrideTakesItsPlace() = runBlocking {
        assertEquals(true, manager.getAppConfiguration("maintenanceModeEnabled"))
        // Picks true from the ES entry of the country map; the PT entry is ignored.
        assertEquals(true, manager.getAppConfigurationForCurrentCountry("certificatePinningEnabled"))
        // The families object comes back as a map, with 150 read as an Int.
        assertEquals(150, manager.getServiceConfiguration(RemoteConfigServiceConfigType.Families)["inactivityDistanceThresholdMeters"])
        assertEquals(listOf("uuid-1"), manager.getUuidPrivateRolloutList(RolloutType.Families))
        // The public rollout list is read for the current country, ES, which gives "a" and "b".
        assertEquals(listOf("a", "b"), manager.getLastCharUuidPublicRolloutListForCurrentCountry(RolloutType.Families))
        // CacheWebView has no private list in these defaults, and the result is an empty list.
        assertEquals(emptyList<String>(), manager.getUuidPrivateRolloutList(RolloutType.CacheWebView))

        // The override replaces the whole app config rather than merging into it. That is why
        // "families", present only in the defaults, reads as null while the override is set.
        manager.setOverrideAppConfig("""{"maintenanceModeEnabled":false}""")
        assertEquals(false, manager.getAppConfiguration("maintenanceModeEnabled"))
        assertNull(manager.getAppConfiguration("families"))
        manager.resetOverrideAppConfig()
        assertEquals(true, manager.getAppConfiguration("maintenanceModeEnabled"))
    }

    @Test
    fun translationsOfTheCurrentLanguageWithOverridesOnTop() = runBlocking {
        manager.setOverrideAppTranslation("HELLO", "Buenas")
        // The raw map holds only the remote "es" entries without overrides, unwrapped with
        // getOrThrow. The "en" entries are left out.
        assertEquals(mapOf("HELLO" to "Hola", "BYE" to "Adios"), manager.rawAppTranslationsMap.getOrThrow())
        // The override replaces HELLO, while BYE still comes from the remote value.
        assertEquals(mapOf("HELLO" to "Buenas", "BYE" to "Adios"), manager.appTranslationForCurrentLocale)
        manager.removeOverrideAppTranslation("HELLO")
        // Once the override is removed, HELLO falls back to the remote "Hola".
        assertEquals("Hola", manager.appTranslationForCurrentLocale["HELLO"])
    }

    @Test
    fun aCompletedFetchIsAnnouncedAndReported() = runBlocking {
        // An async started on Unconfined runs until it first suspends, so the collector is already
        // waiting before the fetch begins.
        val announced = async(Dispatchers.Unconfined) { manager.fetchSuccessFlow.first() }
        var reported: Boolean? = null
        manager.setupFirebaseRemoteConfig { reported = it }
        // The wait for the emission is capped at five seconds, and the callback must then have
        // received true.
        withTimeout(5_000) { announced.await() }
        assertTrue(reported == true)
    }
}
