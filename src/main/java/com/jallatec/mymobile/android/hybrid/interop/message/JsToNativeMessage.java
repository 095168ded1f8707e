package com.jallatec.mymobile.android.hybrid.interop.message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class JsToNativeMessage {

    public MessageType type;
    public int messageId;
    public JSONArray arguments;

    /**
     * Parses a JavaScript to Native message.<br>
     * The message format is: <code>[id, type, arguments]</code>
     * <dl>
     * <dt>id:</dt>
     * <dd>Message id</dd>
     * <dt>type:</dt>
     * <dd>Message type</dd>
     * <dt>arguments:</dt>
     * <dd>JSON array with the parameters of the message</dd>
     * </dl>
     *
     * @param data the message data
     * @return the parsed message
     * @throws JSONException if the message cannot be read
     */
    public static JsToNativeMessage parse(String data) throws JSONException {
        JsToNativeMessage message = new JsToNativeMessage();
        JSONTokener tokener = new JSONTokener(data);
        // A top-level value that is not an array fails this cast with ClassCastException, not
        // JSONException, so callers catching only JSONException will not see it.
        JSONArray messageContent = (JSONArray) tokener.nextValue();
        // Positions are fixed: 0 id, 1 type, 2 arguments. A missing index or wrong element type
        // throws JSONException, and extra elements after index 2 are ignored.
        message.messageId = messageContent.getInt(0);
        message.type = MessageType.parse(messageContent.getString(1));
        message.arguments = messageContent.getJSONArray(2);
        return message;
    }

    public Object getArguments() {
        return arguments;
    }

    public int getMessageId() {
        return messageId;
    }

    public MessageType getType() {
        return type;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return String.valueOf(messageId) + ": " + String.valueOf(type) + " - " + String.valueOf(arguments);
    }

}
