package com.jallatec.mymobile.android.utils.domain.constant;

/**
 * Arm state of an installation as the backend names it.
 */
public enum ArmState {
    ARMED_AWAY, ARMED_HOME, DISARMED, UNKNOWN;

    /**
     * The constant of that name, or UNKNOWN for null or another value.
     */
    public static ArmState parse(final String state) {
        for (ArmState value : values()) {
            if (value.name().equals(state)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
