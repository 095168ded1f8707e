/*
 * Builds the query parameters and JSON body for customer API calls on top of BaseRequest. Callers
 * set the channel, link, field names, fields, event type or custom data through setters, then call
 * one builder, which writes the inherited params and/or body from the current values and returns
 * this for a client to send. Customer and device IDs come from stored preferences at construction.
 * Builders read the values at call time, so setters must run first, and a builder that sets only
 * params or only body leaves the other as it was.
 */
package com.oblazo.android.customer.api.requests;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.models.Channel;
import com.oblazo.android.commons.utils.CorePreferenceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerRequest extends BaseRequest {
    @Nullable
    private Channel channel;
    @Nullable
    private JSONObject customData;
    private String customerId;
    private String deviceId;
    @Nullable
    private String eventType;
    @Nullable
    private ArrayList<String> fieldNames;
    @Nullable
    private JSONObject fields;
    @Nullable
    private String link;

    /**
     * customerId is the stored external ID and deviceId is the stored device ID, each read once
     * here; eventType starts empty rather than null.
     */
    public CustomerRequest(@Nullable Context context) {
        super(context);
        this.customerId = CorePreferenceUtils.getExternalId(context);
        this.deviceId = CorePreferenceUtils.getDeviceId(context);
        this.eventType = "";
        this.context = context;
    }

    /**
     * Adds customerId, the channel type and deviceId only for a channel that is neither null nor
     * NONE. A null link makes put drop that key, as org.json does for null values. When fields is
     * set, it is returned in place of everything built above: with any real channel and fields
     * {"a":1}, the body is just {"a":1}.
     */
    private final JSONObject createBodyJson() {
        JSONObject result = new JSONObject();
        try {
            Channel it = this.channel;
            if (it != null) {
                if (it == Channel.NONE) {
                    it = null;
                }
                if (it != null) {
                    result.put("customerId", this.customerId);
                    result.put("channel", it.getType());
                    String deviceId = this.deviceId;
                    if (deviceId != null) {
                        result.put("deviceId", deviceId);
                    }
                }
            }
            result.put("link", this.link);
            JSONObject fields = this.fields;
            if (fields != null) {
                result = fields;
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * customerId is sent under the externalCode key, and a null customData drops that key.
     */
    private final JSONObject createCustomEventBodyJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("externalCode", this.customerId);
            result.put("eventType", this.eventType);
            result.put("customData", this.customData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The body always has a fields array, which is empty when fieldNames is null; for example, [a,
     * b] gives {"fields":["a","b"]}.
     */
    private final JSONObject createDeleteBodyJson() {
        JSONObject result = new JSONObject();
        JSONArray fieldNamesArray = new JSONArray();
        try {
            ArrayList<String> it = this.fieldNames;
            if (it != null) {
                int i = 0;
                for (int size = it.size(); i < size; i++) {
                    fieldNamesArray.put(it.get(i));
                }
            }
            result.put("fields", fieldNamesArray);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Builds "customerId=X&fieldNames=a,b&fields={...}". Names are comma-joined with no trailing
     * comma, and fields is appended as its JSON text. Both values are URL-encoded. An empty list
     * still adds "&fieldNames=". A
     * null customerId makes the string start with "&".
     */
    private final String createQueryString() {
        int index;
        String qResult = "" + createQueryStringCustomerId();
        String fieldNamesString = "";
        ArrayList<String> it = this.fieldNames;
        if (it != null) {
            int i = 0;
            for (int size = it.size(); i < size; i = index) {
                // index = i + 1 serves both as the last-item test and as the next loop value; for
                // [a, b] this builds "a," and then "a,b".
                if (it.size() == (index = i + 1)) {
                    fieldNamesString = fieldNamesString + it.get(i);
                } else {
                    fieldNamesString = fieldNamesString + it.get(i) + ',';
                }
            }
            qResult = qResult + "&fieldNames=" + urlEncode(fieldNamesString);
        }
        JSONObject fields = this.fields;
        return fields != null ? qResult + "&fields=" + urlEncode(fields.toString()) : qResult;
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the checked exception is rethrown
     * unchecked.
     */
    private static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private final String createQueryStringCustomerId() {
        String it = this.customerId;
        return it != null ? "customerId=" + it : "";
    }

    /**
     * Sends the customer ID as the query string and the field-name list as the body.
     */
    @NotNull
    public final BaseRequest deleteCustomerFieldRequest() {
        this.params = createQueryStringCustomerId();
        this.body = createDeleteBodyJson();
        return this;
    }

    @Nullable
    public final Channel getChannel() {
        return this.channel;
    }

    @Nullable
    public final JSONObject getCustomData() {
        return this.customData;
    }

    /**
     * Only params changes; body keeps whatever an earlier builder set.
     */
    @NotNull
    public final BaseRequest getCustomerFieldRequest() {
        this.params = createQueryString();
        return this;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    @NotNull
    public final BaseRequest getCustomerRequest() {
        this.params = createQueryStringCustomerId();
        return this;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public final String getEventType() {
        return this.eventType;
    }

    @Nullable
    public final ArrayList<String> getFieldNames() {
        return this.fieldNames;
    }

    @Nullable
    public final JSONObject getFields() {
        return this.fields;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    /**
     * Only body changes; params keeps its earlier value.
     */
    @NotNull
    public final BaseRequest postAndDeleteCustomerLinkRequest() {
        this.body = createBodyJson();
        return this;
    }

    /**
     * Pairs the customer ID query with the channel, link or fields body from createBodyJson.
     */
    @NotNull
    public final BaseRequest putCustomerFieldRequest() {
        this.params = createQueryStringCustomerId();
        this.body = createBodyJson();
        return this;
    }

    /**
     * Sets the body only, built from customerId, eventType and customData.
     */
    @NotNull
    public final BaseRequest sendCustomEvent() {
        this.body = createCustomEventBodyJson();
        return this;
    }

    public final void setChannel(@Nullable Channel channel) {
        this.channel = channel;
    }

    public final void setCustomData(@Nullable JSONObject customData) {
        this.customData = customData;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setEventType(@Nullable String eventType) {
        this.eventType = eventType;
    }

    public final void setFieldNames(@Nullable ArrayList<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    public final void setFields(@Nullable JSONObject fields) {
        this.fields = fields;
    }

    public final void setLink(@Nullable String link) {
        this.link = link;
    }
}
