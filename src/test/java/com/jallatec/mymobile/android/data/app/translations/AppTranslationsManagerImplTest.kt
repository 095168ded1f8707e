/*
 * Runs AppTranslationsManagerImpl over a real FirebaseManagerImpl whose remote config holds only
 * defaults. Logging is discarded, and shipped strings are faked as "shipped " plus the key. A
 * first refresh should pair each remote text with the shipped text for the same key. After the
 * remote value becomes invalid JSON, a forced refresh should fail and report the previously loaded
 * entries as lastKnown.
 */
package com.jallatec.mymobile.android.data.app.translations

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.models.translations.TranslationsState
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.domain.providers.StringResourceProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTranslationsManagerImplTest {

    @Test
    fun loadsEachRemoteTextBesideTheShippedOneAndKeepsTheLastOnAFailure() = runBlocking {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("app_translations" to """{"es":{"HELLO":"Hola"}}"""))
        // Language es selects the "es" block of the remote JSON, so HELLO maps to remote "Hola"
        // and local "shipped HELLO".
        val locale = object : LocaleProvider {
            override val country = "ES"
            override val language = "es"
            override fun hasLocaleSet() = true
        }
        val firebaseManager = FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined))
        val log = object : VsLogProvider {
            override fun d(tag: String, message: String) = Unit
            override fun i(tag: String, message: String) = Unit
            override fun w(tag: String, message: String, throwable: Throwable?) = Unit
            override fun e(tag: String, message: String, throwable: Throwable?) = Unit
        }
        val shipped = object : StringResourceProvider {
            override fun getString(key: String) = "shipped $key"
        }
        val manager = AppTranslationsManagerImpl(firebaseManager, log, shipped, CoroutineScope(Dispatchers.Unconfined))

        assertTrue(manager.refresh().isSuccess)
        val loaded = manager.translationsFlow.first() as TranslationsState.Loaded
        assertEquals(mapOf("HELLO" to mapOf("remote" to "Hola", "local" to "shipped HELLO")), loaded.entries)

        remoteConfig.setDefaultsAsync(mapOf("app_translations" to "not json"))
        // The non-forced refresh still succeeds after the bad value is set. Only the forced
        // refresh is expected to fail and switch the state to Error.
        assertTrue(manager.refresh().isSuccess)
        assertTrue(manager.refresh(forceRefresh = true).isFailure)
        val error = manager.translationsFlow.first() as TranslationsState.Error
        assertEquals(loaded.entries, error.lastKnown)
    }
}
