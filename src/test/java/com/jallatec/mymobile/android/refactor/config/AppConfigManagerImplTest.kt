/*
 * Checks that the app-config manager reads per-country settings through a FirebaseManagerImpl
 * whose whole app config is replaced by a JSON override, and that it falls back to the caller's
 * default when a value is missing or cannot be used. The Firebase manager sits on the real
 * remote-config singleton, with a fixed Spanish locale and an unconfined scope. tearDown clears
 * the override after each test.
 */
package com.jallatec.mymobile.android.refactor.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerImplTest {

    /**
     * Country "ES" selects the "ES" entries of the per-country maps in the override.
     */
    private val locale = object : LocaleProvider {
        override val country = "ES"
        override val language = "es"
        override fun hasLocaleSet() = true
    }
    private val firebaseManager =
        FirebaseManagerImpl(FirebaseRemoteConfig.getInstance(), locale, CoroutineScope(Dispatchers.Unconfined))
    private val manager = AppConfigManagerImpl(firebaseManager)

    @After
    fun tearDown() = runBlocking { firebaseManager.resetOverrideAppConfig() }

    @Test
    fun readsSettingsPerCountryAndFallsBackOnMissingOrWrongValues() = runBlocking {
        firebaseManager.setOverrideAppConfig(
            """{"maintenanceModeEnabled_AND":{"ES":true,"PT":false},"NumLoginsForBiometry":{"ES":3.9},
                "AppMinVersionNeeded_AND":{"ES":"uninitialized"},"DevMenuPassword":"secret","cacheWebView_AND":"yes"}"""
        )
        // ES is true here, and the PT entry is never consulted.
        assertTrue(manager.getMaintenanceModeEnabledOrElse())
        // The ES value 3.9 comes back as 3, so the fraction is dropped rather than rounded up to
        // 4.
        assertEquals(3, manager.getNumberLoginsForBiometryOrElse(0))
        // The ES value "uninitialized" counts as unusable, so the caller's "9.9" is returned.
        assertEquals("9.9", manager.getVersionNeededOrElse("9.9"))
        // DevMenuPassword is a plain string rather than a per-country map, and it is read as it
        // stands.
        assertEquals("secret", manager.getDevMenuPasswordOrElse())
        // A value of the wrong type and a missing one both give the caller's default.
        assertTrue(manager.getCacheWebViewEnabledOrElse(true))
        // No forced-lite key is present at all, so the default false comes back.
        assertFalse(manager.getForcedLiteEnabledOrElse(false))
    }
}
