package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.jallatec.mymobile.android.domain.events.js.EndSOSCountdownEvent
import com.jallatec.mymobile.android.domain.events.js.EndSosProtocolEvent
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent
import de.halfbit.tinybus.Subscribe
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Tells the web app what the SOS protocol did on its own: the countdown ran out and the SOS was
 * sent, or the protocol ended. Holds the service weakly, like its location listeners.
 */
class GuardianEventSubscriber(service: RedButtonService) {

    private val serviceReference = WeakReference(service)

    @Subscribe
    fun onEvent(event: EndSOSCountdownEvent) = emit("endSosCountdown")

    @Subscribe
    fun onEvent(event: EndSosProtocolEvent) = emit("endSosProtocol")

    private fun emit(name: String) {
        val service = serviceReference.get() ?: return
        if (service.isDisposed) return
        RedButtonService.getChannelForEmit(service)
            .emit(NativeToJsEvent(RedButtonService.getInstanceIdForEmit(service), name, JSONObject()))
    }
}
