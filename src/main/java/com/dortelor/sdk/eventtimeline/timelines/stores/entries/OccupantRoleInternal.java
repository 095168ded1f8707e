package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

/**
 * Whether the user drove the vehicle of a transport, as stored with it.
 */
public enum OccupantRoleInternal {
    UNAVAILABLE,
    DRIVER,
    PASSENGER
}
