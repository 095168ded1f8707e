package com.dortelor.sdk.ondevice.api.segment;

/**
 * A user segment (a group of users with a common pattern) that is active for the user.
 */
public final class Segment {

    private final String name;

    public Segment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
