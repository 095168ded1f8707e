/*
 * Carries the event type, connection flag and network name for a network event, and turns them,
 * with the stored device id and the event time, into the request body. Callers set the fields
 * first and then call postNetworkEventRequest, whose result Client.postSendNetworkEvent sends.
 */
package com.oblazo.android.push.api.requests;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseEventRequest;
import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A device event for the push backend; a network event also says whether Wi-Fi is connected and
 * to which network.
 */
public final class EventRequest extends BaseEventRequest {
    @Nullable
    private String eventType;
    @Nullable
    private Boolean networkConnected;
    @Nullable
    private String networkSSID;

    public EventRequest(Context context) {
        super(context);
        // The inherited time and id start as null, so the body has no event time unless setEventAt
        // is called before the body is built.
        setEventAt(null);
        setEventId(null);
    }

    @Nullable
    public String getEventType() {
        return eventType;
    }

    public void setEventType(@Nullable String eventType) {
        this.eventType = eventType;
    }

    @Nullable
    public Boolean getNetworkConnected() {
        return networkConnected;
    }

    public void setNetworkConnected(@Nullable Boolean networkConnected) {
        this.networkConnected = networkConnected;
    }

    @Nullable
    public String getNetworkSSID() {
        return networkSSID;
    }

    public void setNetworkSSID(@Nullable String networkSSID) {
        this.networkSSID = networkSSID;
    }

    public BaseRequest postNetworkEventRequest() {
        final JSONObject event = new JSONObject();
        try {
            // Null values, such as an unset SSID or connection flag, are dropped from the body by
            // put rather than sent as null.
            event.put(PARAM_DEVICE_ID, CorePreferenceUtils.getDeviceId(context));
            event.put(PARAM_EVENT_TYPE, eventType);
            event.put(PARAM_EVENT_AT, getEventAt());
            event.put(PARAM_EVENT_NETWORK_CONNECTED, networkConnected);
            event.put(PARAM_EVENT_NETWORK_SSID, networkSSID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The new body replaces any earlier one, so a repeat call rebuilds it from the current
        // fields.
        this.body = event;
        return this;
    }
}
