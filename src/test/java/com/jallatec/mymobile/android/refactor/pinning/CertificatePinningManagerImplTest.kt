/*
 * Builds CertificatePinningManagerImpl on a FirebaseManagerImpl whose remote config holds only
 * defaults: a per-country enable flag inside app_config and a comma-separated pin list under the
 * ES key. The locale country and the dev-menu forced-failure flag are mutable, so one test can
 * change them and watch the manager rebuild its pins. pinsFor returns the string form of the pins
 * whose pattern equals a given host. certificatePinningStatusUpdated is read twice after each
 * change to show that it reports a change only once.
 */
package com.jallatec.mymobile.android.refactor.pinning

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificatePinningManagerImplTest {

    /**
     * Read through forceCertificatePinningFailure on every call, so flipping it mid-test affects
     * the next pin set.
     */
    private var forceFailure = false
    private val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
        setDefaultsAsync(
            mapOf(
                "app_config" to """{"certificatePinningEnabled":{"ES":true,"PT":false}}""",
                "certificatePinning_es" to "$PIN, not-a-pin",
            )
        )
    }
    private val locale = object : LocaleProvider {
        // A var, so the test can move the locale from ES to PT.
        override var country = "ES"
        override val language = "es"
        override fun hasLocaleSet() = true
    }
    private val manager = CertificatePinningManagerImpl(
        FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined)),
        locale,
        object : EnvironmentProvider {
            override val currentGQLEnvironment: EnvironmentsFlavors? = EnvironmentsFlavors.PRO
            override fun initializeCurrentEndpoints() = Unit
            // The pinned host comes from this endpoint; the test expects pins under
            // customers.es.example.
            override fun getCurrentAppEndpoint() = "https://customers.es.example/owa/"
        },
        object : DevMenuSettingsProvider {
            override val isForceKPITimeouts = false
            override fun forceCertificatePinningFailure() = forceFailure
            override fun disableDefaultPins() = false
        },
    )

    private fun pinsFor(host: String) =
        manager.getCertificatePinning().pins.filter { it.pattern == host }.map { it.toString() }

    @Test
    fun pinsTheCountrysRemotePinsOnTheAppHostAndRebuildsOnceAfterAChange() {
        assertTrue(manager.isCertificatePiningEnabled)
        assertEquals(listOf(PIN), pinsFor("customers.es.example"))
        assertFalse(manager.certificatePinningStatusUpdated())
        // Still false on the second read: nothing has changed since construction.
        assertFalse(manager.certificatePinningStatusUpdated())

        forceFailure = true
        // With failure forced, the host gets this pin in place of the remote one.
        assertEquals(listOf("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="), pinsFor("customers.es.example"))
        assertTrue(manager.certificatePinningStatusUpdated())
        // The change is reported once, then false again.
        assertFalse(manager.certificatePinningStatusUpdated())

        forceFailure = false
        // PT is disabled in app_config, so the pin set empties and the switch counts as a status
        // change.
        locale.country = "PT"
        assertFalse(manager.isCertificatePiningEnabled)
        assertTrue(manager.getCertificatePinning().pins.isEmpty())
        assertTrue(manager.certificatePinningStatusUpdated())
    }

    private companion object {
        const val PIN = "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E="
    }
}
