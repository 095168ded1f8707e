/*
 * Response result codes. getCode gives the wire number, which is not the ordinal (PROTOCOL_ERROR
 * is 8).
 */
package com.jallatec.mymobile.android.hybrid.interop.message;

public enum StatusCode {

    UNKNOWN(0),
    OK(1),
    NOT_IMPLEMENTED(2),
    PROTOCOL_ERROR(8),
    GENERAL_ERROR(9);

    int code;

    private StatusCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
