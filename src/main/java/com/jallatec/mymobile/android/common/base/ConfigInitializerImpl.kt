/*
 * Each public call switches to the IO dispatcher, writes a new LocaleDataModel to the session and
 * then notifies listeners. Calls that take a country first run changeCountry, so the endpoints,
 * login country and biometry are updated before the locale is stored.
 */
package com.jallatec.mymobile.android.common.base

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.ConfigInitializer
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.providers.JSBusProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A new country is a new account base: its endpoints replace the old ones, the session keeps the
 * country and the stored biometry credentials (of the old country's account) are dropped. A new
 * language only changes the locale. Either way the web app and the widgets are told.
 */
@PerApplication
class ConfigInitializerImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val biometryManager: BiometryManager,
    private val jsBusProvider: JSBusProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ConfigInitializer {

    override suspend fun reset(country: String, language: String) = withContext(ioDispatcher) {
        changeCountry(country)
        sessionManager.setLocaleData(LocaleDataModel(country, language))
        notifyLocaleChanged()
    }

    /**
     * Keeps the stored language; with no stored locale the language becomes an empty string. For
     * example, a stored country "ES" and language "es", called with country "PT", give "PT" and
     * "es".
     */
    override suspend fun resetCountryConfiguration(country: String) = withContext(ioDispatcher) {
        changeCountry(country)
        val language = sessionManager.getLocaleData()?.language.orEmpty()
        sessionManager.setLocaleData(LocaleDataModel(country, language))
        notifyLocaleChanged()
    }

    override suspend fun resetLanguageConfiguration(language: String) = withContext(ioDispatcher) {
        // Falls back from the stored locale's country to the login country, then to an empty
        // string.
        val country = sessionManager.getLocaleData()?.country ?: sessionManager.getCountryLogin().orEmpty()
        sessionManager.setLocaleData(LocaleDataModel(country, language))
        notifyLocaleChanged()
    }

    private suspend fun changeCountry(country: String) {
        // When fromString returns null, the endpoints stay as they were, while the login country
        // is still stored and biometry is still turned off.
        CountryName.fromString(country)?.let { EndpointHandler.setEndpointsOnCountryName(it) }
        sessionManager.setCountryLogin(country)
        if (biometryManager.isEnabled()) biometryManager.disable()
    }

    /**
     * Runs last in each public call, after the new locale is in the session.
     */
    private fun notifyLocaleChanged() {
        jsBusProvider.sendSetLocaleJSEvent()
        jsBusProvider.updateWidgets()
    }
}
