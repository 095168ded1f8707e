package com.jallatec.mymobile.android.utils.domain.constant;

/**
 * The group the backend puts an error in.
 */
public enum XbnErrorGroup {
    BAD_REQUEST, UNAUTHORIZED, FORBIDDEN, NOT_FOUND, SERVICE_UNAVAILABLE, UNKNOWN;

    /**
     * The constant of that name (case ignored), or UNKNOWN for null or another group.
     */
    public static XbnErrorGroup convert(final String group) {
        for (XbnErrorGroup value : values()) {
            if (value.name().equalsIgnoreCase(group)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
