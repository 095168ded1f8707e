package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services

import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.js.PushMessageReceivedEvent
import com.jallatec.mymobile.android.domain.events.js.PushTokenUpdatedEvent
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import de.halfbit.tinybus.Subscribe
import org.json.JSONObject

/**
 * The web app's xsPush service. The web mixin registers it with the bridge; it offers the web app
 * no methods of its own and hands it the push events: an opened notification's data and a new
 * push token.
 */
@JsServiceInterface("xsPush")
class XSPushService : AbstractService() {
    override fun onCreate() {
        OWAEventBus.register(eventHandler, OwaSubscriberType.Push())
    }

    override fun onDispose() {
        OWAEventBus.unregister(eventHandler, OwaSubscriberType.Push())
    }

    private val eventHandler = object : Any() {

        @Subscribe
        fun onEvent(event: PushMessageReceivedEvent) {
            interOpChannel.emit(NativeToJsEvent(instanceId, "pushMessageReceived", JSONObject(event.message.toMap())))
        }

        @Subscribe
        fun onEvent(event: PushTokenUpdatedEvent) {
            interOpChannel.emit(NativeToJsEvent(instanceId, "pushTokenUpdated", JSONObject().put("token", event.token)))
        }
    }
}
