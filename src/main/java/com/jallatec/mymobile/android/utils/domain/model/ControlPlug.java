/*
 * Holds a smart plug's parsed state, its icon and a pending-change flag, on top of the label and
 * area from Device. Both nested enums turn backend text into constants with case ignored. Both
 * fall back to UNKNOWN, so null or a new value never throws.
 */
package com.jallatec.mymobile.android.utils.domain.model;

/**
 * A smart plug: its state, its icon and whether a state change is still pending.
 */
public class ControlPlug extends Device {

    public enum ControlPlugState {
        ON, OFF, UNKNOWN;

        /**
         * "true"/"false" or the constant name (case ignored); anything else gives UNKNOWN.
         */
        public static ControlPlugState parse(final String value) {
            // Boolean text is checked first, so "TRUE" gives ON; "on" also gives ON, through the
            // name loop below.
            if ("true".equalsIgnoreCase(value)) {
                return ON;
            } else if ("false".equalsIgnoreCase(value)) {
                return OFF;
            }
            for (ControlPlugState state : values()) {
                if (state.name().equalsIgnoreCase(value)) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }

    public enum SmartPlugIcon {
        LAMP, HEATER, COFFEE_MAKER, SOCKET, UNKNOWN;

        /**
         * Case is ignored, so "lamp" gives LAMP; null or an unlisted name such as "fan" gives
         * UNKNOWN.
         */
        public static SmartPlugIcon parse(final String value) {
            for (SmartPlugIcon icon : values()) {
                if (icon.name().equalsIgnoreCase(value)) {
                    return icon;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Null until set; the parse methods never return null, but setState(null) is still accepted.
     */
    private ControlPlugState state;
    private SmartPlugIcon icon;
    /**
     * False until setHasPendingChange is called.
     */
    private boolean hasPendingChange;

    public ControlPlugState getState() {
        return state;
    }

    public void setState(final ControlPlugState state) {
        this.state = state;
    }

    public SmartPlugIcon getIcon() {
        return icon;
    }

    public void setIcon(final SmartPlugIcon icon) {
        this.icon = icon;
    }

    public boolean hasPendingChange() {
        return hasPendingChange;
    }

    public void setHasPendingChange(final boolean hasPendingChange) {
        this.hasPendingChange = hasPendingChange;
    }
}
