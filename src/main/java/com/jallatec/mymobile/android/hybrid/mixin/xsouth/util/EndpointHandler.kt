/*
 * Process-wide holder of the app, GraphQL, stats base and stats URLs, plus the XMPP endpoint
 * choice and a flag for unknown-event crashes. The init block fills the URL endpoints from
 * EnvManagerImpl for Spain on the INT flavor and sets XMPP to PRO. setEndpointsOnCountryName and
 * reset later work the endpoints out again for the "pro" flavor. Only reset and
 * setXmppEndpointAndNotify post update events on OWAEventBus. The plain setters and the country
 * change only store values.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import android.content.Context
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.events.android.UpdateAppEndpointEvent
import com.jallatec.mymobile.android.domain.events.android.UpdateXMPPEndpointEvent
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.hybrid.push.PushRepository
import com.jallatec.mymobile.android.refactor.env.EnvManagerImpl
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

object EndpointHandler {

    private var xmppEndpoint: XmppEndpoint

    private var appEndpoint: String

    private var GQLEndpoint: String

    private var statsEndpoint: String
    private var statsBaseUrl: String

    /**
     * Set to the current time each time setEndpointsOnCountryName passes its flavor check. It
     * stays null until then, because neither init nor reset touches it.
     */
    val endpointLoadTimestamp = MutableStateFlow<Date?>(null)

    /**
     * Cleared only by reset; otherwise it changes only through setCrashUnkonwnEvent.
     */
    private var isCrashUnknownEvent: Boolean = false

    @JvmStatic fun getXmppEndpoint(): XmppEndpoint = xmppEndpoint
    @JvmStatic fun getAppEndpoint(): String = appEndpoint
    @JvmStatic fun getGQLEndpoint(): String = GQLEndpoint
    @JvmStatic fun getStatsEndpoint(): String = statsEndpoint
    @JvmStatic fun getStatsBaseUrl(): String = statsBaseUrl
    @JvmStatic fun isCrashUnknownEvent(): Boolean = isCrashUnknownEvent
    @JvmStatic fun setStatsEndpoint(value: String) { statsEndpoint = value }
    @JvmStatic fun setStatsBaseUrl(value: String) { statsBaseUrl = value }
    @JvmStatic fun setCrashUnkonwnEvent(value: Boolean) { isCrashUnknownEvent = value }

    init {
        val countryName = CountryName.COUNTRY_NAME_SPAIN
        val flavorEnvironment = EnvironmentsFlavors.INT

        GQLEndpoint = EnvManagerImpl.getGqlEndpoint(countryName, flavorEnvironment)
        appEndpoint = EnvManagerImpl.getAppEndpoint(countryName, flavorEnvironment)
        statsBaseUrl = EnvManagerImpl.getStatsBaseURL(countryName, flavorEnvironment)
        statsEndpoint = EnvManagerImpl.getStatsURL(countryName, flavorEnvironment)

        xmppEndpoint = XmppEndpoint.PRO
    }

    @JvmStatic
    fun setEndpointsOnCountryName(countryName: CountryName) {
        // If the flavor name cannot be parsed, the method returns before it touches the timestamp
        // or any endpoint.
        val flavor = EnvironmentsFlavors.fromString("pro")
            ?: return

        // The timestamp is published before the endpoints below are worked out again. The XMPP
        // endpoint is left unchanged.
        endpointLoadTimestamp.value = Date()

        EnvManagerImpl.run {
            setAppEndpoint(getAppEndpoint(countryName, flavor))
            setGqlEndpoint(getGqlEndpoint(countryName, flavor))

            statsBaseUrl = getStatsBaseURL(countryName, flavor)
            statsEndpoint = getStatsURL(countryName, flavor)
        }
    }

    fun getTokenPush(ctx: Context): String = PushRepository.getRegistrationId(ctx)

    fun reset() {
        val countryName = CountryName.COUNTRY_NAME_SPAIN
        var currentEnv = EnvironmentsFlavors.fromString("pro")
        // Unlike setEndpointsOnCountryName, a failed parse falls back to PRO instead of stopping,
        // so reset still works the endpoints out again.
        currentEnv = currentEnv ?: EnvironmentsFlavors.PRO

        EnvManagerImpl.run {
            appEndpoint = getAppEndpoint(countryName, currentEnv)
            GQLEndpoint = getGqlEndpoint(countryName, currentEnv)
            statsEndpoint = getStatsURL(countryName, currentEnv)
            statsBaseUrl = getStatsBaseURL(countryName, currentEnv)
        }
        xmppEndpoint = XmppEndpoint.PRO

        // Both events are posted after every field has been updated, so listeners that read the
        // getters see the reset values.
        isCrashUnknownEvent = false
        OWAEventBus.postEvent(UpdateXMPPEndpointEvent())
        OWAEventBus.postEvent(UpdateAppEndpointEvent())
    }

    fun setAppEndpoint(newAppEndpoint: String) {
        appEndpoint = newAppEndpoint
    }

    fun setGqlEndpoint(newGqlEndpoint: String) {
        GQLEndpoint = newGqlEndpoint
    }

    /**
     * The only endpoint setter that posts UpdateXMPPEndpointEvent; setAppEndpoint and
     * setGqlEndpoint post nothing.
     */
    fun setXmppEndpointAndNotify(newCamServiceEndpoint: XmppEndpoint) {
        xmppEndpoint = newCamServiceEndpoint
        OWAEventBus.postEvent(UpdateXMPPEndpointEvent())
    }

    fun xmppEndpointIsPro(): Boolean {
        return xmppEndpoint == XmppEndpoint.PRO
    }

}
