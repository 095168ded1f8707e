/*
 * Groups string constants for event types and permission types. Interface fields are implicitly
 * public static final, so callers read them directly, as in EventType.EVENT_TYPE_CLICK.
 */
package com.oblazo.android.commons.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventType {

    String EVENT_TYPE_ASK = "ask";
    String EVENT_TYPE_ACCEPT = "accept";
    String EVENT_TYPE_REJECT = "reject";
    String EVENT_TYPE_CLICK = "click";
    String EVENT_TYPE_RECEIVED = "received";
    String EVENT_TYPE_UPDATE = "update";

    String PERMISSION_TYPE_TELEPHONY = "telephony";
    String PERMISSION_TYPE_LOCATION = "location";
}
