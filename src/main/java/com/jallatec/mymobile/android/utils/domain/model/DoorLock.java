/*
 * Holds a door lock's current state and secure mode, plus the method, time and user index of its
 * last event, on top of Device's label and area. Each nested enum maps backend text to a constant
 * by exact name and returns UNKNOWN for null or any other text. DoorLockState also gives text back
 * through getValue, which is the constant's name, so parse(state.getValue()) returns the same
 * state for every constant.
 */
package com.jallatec.mymobile.android.utils.domain.model;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

/**
 * A door lock: its lock state, secure mode, the method and time of its last event and the user
 * index that did it.
 */
public class DoorLock extends Device {

    public enum DoorLockState {
        LOCKED, UNLOCKED, UNKNOWN;

        /**
         * The text the backend uses for this state.
         */
        public String getValue() {
            // The constant name is the text, so renaming a constant changes both what getValue
            // gives and what parse accepts.
            return name();
        }

        /**
         * The constant of that name, or UNKNOWN for null or another value.
         */
        public static DoorLockState parse(final String value) {
            for (DoorLockState state : values()) {
                // Case-sensitive, so "locked" gives UNKNOWN and only "LOCKED" gives LOCKED.
                if (state.name().equals(value)) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }

    public enum SecureMode {
        ON, OFF, UNKNOWN;

        public static SecureMode parse(final String value) {
            for (SecureMode mode : values()) {
                if (mode.name().equals(value)) {
                    return mode;
                }
            }
            return UNKNOWN;
        }
    }

    public enum DoorLockMethod {
        /**
         * An unlisted method name reads as UNKNOWN instead of throwing.
         */
        AUTO, CODE, MANUAL, REMOTE, UNKNOWN;

        public static DoorLockMethod parse(final String value) {
            for (DoorLockMethod method : values()) {
                if (method.name().equals(value)) {
                    return method;
                }
            }
            return UNKNOWN;
        }
    }

    private DoorLockState currentState;
    private SecureMode secureMode;
    private DoorLockMethod method;
    /**
     * Null until setEventTime is called.
     */
    private VsDateTime eventTime;
    /**
     * Defaults to 0 until set, so here an unset index cannot be told apart from index 0.
     */
    private int userIndex;

    public DoorLockState getCurrentState() {
        return currentState;
    }

    public void setCurrentState(final DoorLockState currentState) {
        this.currentState = currentState;
    }

    public SecureMode getSecureMode() {
        return secureMode;
    }

    public void setSecureMode(final SecureMode secureMode) {
        this.secureMode = secureMode;
    }

    public DoorLockMethod getMethod() {
        return method;
    }

    public void setMethod(final DoorLockMethod method) {
        this.method = method;
    }

    public VsDateTime getEventTime() {
        return eventTime;
    }

    public void setEventTime(final VsDateTime eventTime) {
        this.eventTime = eventTime;
    }

    public int getUserIndex() {
        return userIndex;
    }

    public void setUserIndex(final int userIndex) {
        this.userIndex = userIndex;
    }
}
