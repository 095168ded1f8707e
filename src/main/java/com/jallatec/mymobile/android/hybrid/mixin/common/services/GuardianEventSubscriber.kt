package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.jallatec.mymobile.android.domain.events.js.EndSOSCountdownEvent
import com.jallatec.mymobile.android.domain.events.js.EndSosProtocolEvent
import com.jallatec.mymobile.android.domain.events.js.StartSosWalkWithMe
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper
import com.google.android.gms.location.LocationServices
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent
import de.halfbit.tinybus.Subscribe
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Tells the web app what the SOS protocol did on its own: the countdown ran out and the SOS was
 * sent, or the protocol ended; and starts the protocol for an SOS of a walk-with-me. Holds the
 * service weakly, like its location listeners.
 */
class GuardianEventSubscriber(service: RedButtonService) {

    private val serviceReference = WeakReference(service)

    @Subscribe
    fun onEvent(event: EndSOSCountdownEvent) = emit("endSosCountdown")

    @Subscribe
    fun onEvent(event: EndSosProtocolEvent) = emit("endSosProtocol")

    /**
     * An SOS from a walk-with-me goes out through the red button's protocol at once, at the last
     * known place (zeros without one, as the red button's countdown does).
     */
    @Subscribe
    fun onEvent(event: StartSosWalkWithMe) {
        val service = serviceReference.get() ?: return
        if (service.isDisposed) return
        val context = RedButtonService.getChannelForLocation(service).appContext
        if (!service.permissionsProvider.isFullLocationGranted ||
            !service.systemSettingsprovider.isGPSLocationEnabled
        ) {
            service.sosProtocol.startSosProtocol(RedButtonService.sosInput(service, "0", "0", "0"), false, context)
            return
        }
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
            val input = if (location != null) {
                RedButtonService.sosInput(
                    service,
                    CoordinatesHelper.getFormattedLongitudeCoordinate(location.longitude),
                    CoordinatesHelper.getFormattedLatitudeCoordinate(location.latitude),
                    location.accuracy.toString(),
                )
            } else {
                RedButtonService.sosInput(service, "0", "0", "0")
            }
            service.sosProtocol.startSosProtocol(input, false, context)
        }
    }

    private fun emit(name: String) {
        val service = serviceReference.get() ?: return
        if (service.isDisposed) return
        RedButtonService.getChannelForEmit(service)
            .emit(NativeToJsEvent(RedButtonService.getInstanceIdForEmit(service), name, JSONObject()))
    }
}
