/*
 * Base for messages sent from native code. It holds the message type and an arguments object that
 * subclasses lay out as their contents array. toJsonString frames those contents as [typeValue,
 * contents] and picks org.json or Gson depending on whether the arguments are org.json compatible.
 * Subclasses must therefore implement both serialisers with the same layout.
 */
package com.jallatec.mymobile.android.hybrid.interop.message;

import com.google.gson.JsonArray;
import com.jallatec.mymobile.android.common.utils.json.JSONUtil;

import org.json.JSONArray;

public abstract class NativeToJsMessage {

    public final NativeToJsMessageType messageType;
    /**
     * This can be changed through the chained setArguments, so the serialiser is chosen from
     * whatever value is set when toJsonString runs.
     */
    protected Object arguments;
    public boolean limitedLogging;

    public NativeToJsMessage(NativeToJsMessageType messageType, Object arguments) {
        this.messageType = messageType;
        this.arguments = arguments;
    }

    public abstract JsonArray getContentsAsGsonArray();

    public abstract JSONArray getContentsAsJSONArray();

    public Object getArguments() {
        return arguments;
    }

    public NativeToJsMessageType getMessageType() {
        return messageType;
    }

    public boolean isLimitedLogging() {
        return limitedLogging;
    }

    public NativeToJsMessage setArguments(Object arguments) {
        this.arguments = arguments;
        return this;
    }

    public void setLimitedLogging(boolean limitedLogging) {
        this.limitedLogging = limitedLogging;
    }

    public String toJsonString() {
        boolean isOrgJsonCompatibleObject = JSONUtil.isOrgDotJsonCompatibleObject(arguments);
        if (isOrgJsonCompatibleObject) {
            return new JSONArray().put(messageType.getValue()).put(getContentsAsJSONArray()).toString();
        }
        JsonArray array = new JsonArray();
        array.add(messageType.getValue());
        array.add(getContentsAsGsonArray());
        return array.toString();
    }

}
