/*
 * Bridges event-bus events to the cameras service. An XMPP endpoint update makes the service
 * rebuild its camera service. A snapshot request is forwarded to the JavaScript side as a
 * native-to-JS event that carries the camera serial, sent under the service's instance id.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mymobile.android.common.events.OWAEventBus;
import com.jallatec.mymobile.android.domain.events.android.TakeSnapshotResponseReceivedEvent;
import com.jallatec.mymobile.android.domain.events.android.UpdateXMPPEndpointEvent;
import com.jallatec.mymobile.android.domain.events.js.TakeSnapshotEvent;
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent;
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling;

import de.halfbit.tinybus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

public final class CamerasEventSubscriber {

    public final CamerasService service;

    public CamerasEventSubscriber(CamerasService camerasService) {
        super();
        this.service = camerasService;
    }

    @Subscribe
    public void onUpdateXmppEndpoint(UpdateXMPPEndpointEvent updateXMPPEndpointEvent) {
        service.createCamService();
    }

    @Subscribe
    public void onTakeSnapshot(TakeSnapshotEvent takeSnapshotEvent) {
        takeSnapshotEvent.toString();
        String serial = takeSnapshotEvent.getSerial();

        try {
            JSONObject jsonObject = new JSONObject();
            // The serial is sent upper-cased, so "ab12" goes out as "AB12".
            jsonObject.put("serial", serial.toUpperCase());

            CamerasService.getInterOpChannel(service).emit(
                    new NativeToJsEvent(service.getInstanceId(), "takeSnapshot", jsonObject)
            );
        } catch (JSONException jSONException) {
            // When building the JSON fails, nothing is sent to JavaScript, so a snapshot response
            // event is posted on the bus directly and listeners waiting for a snapshot response
            // still get one.
            ExceptionHandling.tryIgnore(jSONException);
            OWAEventBus.postEvent(new TakeSnapshotResponseReceivedEvent());
        }
    }
}
