package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Permission outcome of a cameras request: kind 0 (granted) starts the Wi-Fi setup of the camera
 * (malformed arguments go to the service's interop error, as the bridge does); 1 and 2 (declined)
 * answer the request with an error.
 */
public final class ServiceReplyCallback implements Function0<Unit> {
    public final CamerasService service;
    public final ServiceMessage msg;
    public final int kind;

    public ServiceReplyCallback(CamerasService service, ServiceMessage msg, int kind) {
        this.service = service;
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            return CamerasService.replyWithError(service, msg);
        }
        try {
            service.startWifiDirectConfig(msg);
        } catch (JSONException e) {
            service.onInteropError(msg, e);
        }
        return Unit.INSTANCE;
    }
}
