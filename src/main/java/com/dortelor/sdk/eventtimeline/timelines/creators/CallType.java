package com.dortelor.sdk.eventtimeline.timelines.creators;

/**
 * What kind of call the phone was in, as the call timeline stores it.
 */
public enum CallType {
    UNKNOWN,
    NO_CALL,
    MOBILE_CALL,
    VOIP_CALL
}
