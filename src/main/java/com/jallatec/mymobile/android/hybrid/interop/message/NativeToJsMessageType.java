/*
 * Tags written first in every framed message: "m" for events and "mr" for responses.
 */
package com.jallatec.mymobile.android.hybrid.interop.message;

public enum NativeToJsMessageType {

    EVENT("m"),
    RESPONSE("mr");

    private String value;

    private NativeToJsMessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
