/*
 * Builds the OkHttp CertificatePinner for the app and reports when the pinning settings change.
 * getCertificatePinning reads the pins, keeps the distinct hosts of both endpoints, and pins every
 * host to every pin. certificatePinningStatusUpdated compares the enabled flag and the pins with
 * those seen at its last call.
 */
package com.jallatec.mymobile.android.refactor.pinning

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import java.net.URI
import javax.inject.Inject
import okhttp3.CertificatePinner

/**
 * Pinning is switched on per country in the remote config, whose pinning entry for the country
 * holds the accepted public-key pins ("sha256/...", comma separated). The pins apply to the hosts
 * of the current app and GraphQL endpoints. The dev menu can force a failure: the only pin then
 * matches no certificate.
 */
@PerApplication
class CertificatePinningManagerImpl @Inject constructor(
    private val firebaseManager: FirebaseManager,
    private val localeProvider: LocaleProvider,
    private val environmentProvider: EnvironmentProvider,
    private val devMenuSettingsProvider: DevMenuSettingsProvider,
) : CertificatePinningManager {

    /**
     * Null until the first status check, so that first check cannot report a change.
     */
    private var lastSettings: Pair<Boolean, List<String>>? = null

    @Suppress("DEPRECATION")
    override val isCertificatePiningEnabled: Boolean
        get() = devMenuSettingsProvider.forceCertificatePinningFailure() ||
            firebaseManager.isCertificatePinningEnabledForCurrentCountry

    override fun getCertificatePinning(): CertificatePinner {
        val pins = pins()
        // Endpoints that fail to parse or have no host are dropped, and distinct avoids adding a
        // host twice when both endpoints share it.
        val hosts = listOf(environmentProvider.getCurrentAppEndpoint(), EndpointHandler.getGQLEndpoint())
            .mapNotNull { runCatching { URI(it).host }.getOrNull() }
            .distinct()
        // With no usable pins or no hosts, DEFAULT pins nothing.
        if (pins.isEmpty() || hosts.isEmpty()) return CertificatePinner.DEFAULT
        return CertificatePinner.Builder().apply {
            hosts.forEach { add(it, *pins.toTypedArray()) }
        }.build()
    }

    /**
     * Synchronized so the compare and the store of lastSettings happen as one step for concurrent
     * callers.
     */
    @Synchronized
    override fun certificatePinningStatusUpdated(): Boolean {
        val settings = isCertificatePiningEnabled to pins()
        // A first call with (true, [a]) gives false; a later (true, [a, b]) gives true; repeating
        // (true, [a, b]) gives false again.
        val updated = lastSettings != null && lastSettings != settings
        lastSettings = settings
        return updated
    }

    @Suppress("DEPRECATION")
    private fun pins(): List<String> {
        if (devMenuSettingsProvider.forceCertificatePinningFailure()) return listOf(FAILING_PIN)
        // The key uses the lowercased country, so ES gives certificatePinning_es. Entries are
        // trimmed, and any not starting with sha256/ or sha1/ are dropped, including the single
        // empty entry that a blank value splits into.
        return firebaseManager.getPinning(PINNING_KEY_PREFIX + localeProvider.country.lowercase())
            .split(',')
            .map { it.trim() }
            .filter { it.startsWith("sha256/") || it.startsWith("sha1/") }
    }

    private companion object {
        const val PINNING_KEY_PREFIX = "certificatePinning_"
        const val FAILING_PIN = "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="
    }
}
