package com.jallatec.mymobile.android.hybrid.interop.message;

/**
 * The type of a JavaScript to native message, the second element of [id, type, arguments].
 */
public enum MessageType {

    /** Arguments [name]: builds the registered service or command; the reply holds its instance id. */
    CREATE("create"),
    /** Arguments [instanceId, action, arguments]: calls the instance's method for the action. */
    MESSAGE("message"),
    /** Arguments [instanceId]: disposes the instance. */
    DISPOSE("dispose"),
    /** A type this side does not know; answered with NOT_IMPLEMENTED. */
    UNKNOWN("");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static MessageType parse(String value) {
        for (MessageType type : values()) {
            if (type != UNKNOWN && type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
