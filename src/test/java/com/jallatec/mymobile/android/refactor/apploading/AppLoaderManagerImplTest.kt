/*
 * Tests which loader the manager shows, using a real config manager backed by Firebase Remote
 * Config and an app-info stub whose guardian flag can be changed during the test. The override
 * turns the login animation on for country ES, which matches the locale stub. The Auth loader then
 * shows and is not replaced by a later Default request. `tearDown` removes the override so that
 * other tests read the normal config.
 */
package com.jallatec.mymobile.android.refactor.apploading

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.refactor.config.AppConfigManagerImpl
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLoaderManagerImplTest {

    private val locale = object : LocaleProvider {
        override val country = "ES"
        override val language = "es"
        override fun hasLocaleSet() = true
    }
    /**
     * An Unconfined scope starts the Firebase manager's launched work in the calling thread, so
     * the override is set before the next line reads it.
     */
    private val firebaseManager =
        FirebaseManagerImpl(FirebaseRemoteConfig.getInstance(), locale, CoroutineScope(Dispatchers.Unconfined))
    /**
     * `appInfo` reads this flag on every call, so changing it later changes the answers the
     * already-built manager gets.
     */
    private var guardianApp = false
    private val appInfo = object : AppInfoProvider {
        override fun isJallatecGuardianApp() = guardianApp
        override fun isMyJallatecApp() = !guardianApp
        override fun isPersonalProtectionApp() = false
        override val appName = "app"
    }
    private val manager = AppLoaderManagerImpl(AppConfigManagerImpl(firebaseManager), appInfo)

    @After
    fun tearDown() = runBlocking { firebaseManager.resetOverrideAppConfig() }

    @Test
    fun theAuthLoaderShowsOnlyWhereConfiguredAndADefaultOneNeverReplacesIt() = runBlocking {
        // The flag is keyed by country, and "ES" matches the locale stub's country.
        firebaseManager.setOverrideAppConfig("""{"loginAnimationEnabled_AND":{"ES":true}}""")
        manager.showLoading(AppLoaderType.Auth)
        assertEquals(AppLoaderType.Auth, manager.loaderState.value)
        // A Default request while Auth is showing leaves Auth in place.
        manager.showLoading(AppLoaderType.Default)
        assertEquals(AppLoaderType.Auth, manager.loaderState.value)
        // Hiding clears the loader to None, whichever loader was showing.
        manager.hideLoading()
        assertEquals(AppLoaderType.None, manager.loaderState.value)

        // The guardian app, like a disabled flag, gets the default loader instead.
        guardianApp = true
        // The config flag is still on, but in the guardian app an Auth request falls back to
        // Default.
        manager.showLoading(AppLoaderType.Auth)
        assertEquals(AppLoaderType.Default, manager.loaderState.value)
    }
}
