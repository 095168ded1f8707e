package com.jallatec.mymobile.android.utils.domain.constant;

/**
 * Backend error codes the app tells apart; the raw code stays on XbnError.getCode().
 */
public enum XbnErrorCode {
    UNKNOWN;

    /**
     * The constant of that name, or UNKNOWN for null or a code not listed.
     */
    public static XbnErrorCode parse(final String code) {
        for (XbnErrorCode value : values()) {
            if (value.name().equals(code)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
