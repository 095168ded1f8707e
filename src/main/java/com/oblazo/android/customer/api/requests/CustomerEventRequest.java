/*
 * Builds a custom event request. The customer id is read through
 * CorePreferenceUtils.getExternalId, and callers set the event type, custom data and the inherited
 * event id and timestamp. sendCustomEvent then copies these into the inherited body and returns
 * the same request.
 */
package com.oblazo.android.customer.api.requests;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseEventRequest;
import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerEventRequest extends BaseEventRequest {
    @Nullable
    private JSONObject customData;
    private String customerId;
    @Nullable
    private String eventType;

    public CustomerEventRequest(@Nullable Context context) {
        super(context);
        this.customerId = CorePreferenceUtils.getExternalId(context);
        // Starts as an empty string, so an event sent without calling setEventType still carries
        // an eventType key.
        this.eventType = "";
    }

    private JSONObject createCustomEventBodyJson() {
        // org.json's put removes the key when the value is null. A null customerId, customData,
        // eventId or eventAt is therefore left out of the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("externalCode", this.customerId);
            jsonObject.put("eventType", this.eventType);
            jsonObject.put("customData", this.customData);
            jsonObject.put("eventId", getEventId());
            jsonObject.put("eventAt", getEventAt());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    @Nullable
    public final JSONObject getCustomData() {
        return this.customData;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    @Nullable
    public final String getEventType() {
        return this.eventType;
    }

    @NotNull
    public final BaseRequest sendCustomEvent() {
        // The body captures the field values at this moment; setters called afterwards have no
        // effect until sendCustomEvent runs again.
        this.body = createCustomEventBodyJson();
        return this;
    }

    public final void setCustomData(@Nullable JSONObject customData) {
        this.customData = customData;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setEventType(@Nullable String eventType) {
        this.eventType = eventType;
    }
}
