/*
 * Extends BaseRequest with an event timestamp and an event id. Both stay null until their setters
 * run, and each setter puts a generated value in place of a null argument.
 */
package com.oblazo.android.commons.api.requests;

import android.content.Context;

import com.oblazo.android.commons.utils.DateUtils;
import com.oblazo.android.commons.utils.Utils;

import org.jetbrains.annotations.Nullable;

public class BaseEventRequest extends BaseRequest{
    @Nullable
    private String eventAt;
    @Nullable
    private String eventId;

    public BaseEventRequest(@Nullable Context context) {
        super(context);
    }

    @Nullable
    public final String getEventAt() {
        return this.eventAt;
    }

    @Nullable
    public final String getEventId() {
        return this.eventId;
    }

    /**
     * A null argument is replaced by DateUtils' getDateNow value formatted with getDateString;
     * either way the string passes through normalizeDateString before it is stored.
     */
    public final void setEventAt(@Nullable String eventAt) {
        if (eventAt== null) {
            eventAt = DateUtils.Companion.getDateString(DateUtils.Companion.getDateNow());
        }
        this.eventAt = DateUtils.Companion.normalizeDateString(eventAt);
    }

    public final void setEventId(@Nullable String eventId) {
        this.eventId = eventId != null ? eventId :Utils.Companion.generateRandomId();
    }

}
