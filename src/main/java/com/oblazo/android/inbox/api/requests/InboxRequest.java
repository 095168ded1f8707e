/*
 * Builds the query string or JSON body for each inbox call from the external id read at
 * construction. Each builder sets params or body on the inherited BaseRequest fields and returns
 * this, so the same object is what the client sends.
 */
package com.oblazo.android.inbox.api.requests;

import android.content.Context;
import android.net.Uri;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.inbox.models.InboxStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builder for inbox API calls. The inbox belongs to the stored external id.
 */
public final class InboxRequest extends BaseRequest {
    private static final String PARAM_INBOX_SORT_FIELD = "sortField";
    private static final String PARAM_INBOX_QUERY = "query";

    /**
     * Read once in the constructor; a later change to the stored id does not reach this instance.
     */
    private final String externalId;

    public InboxRequest(Context context) {
        super(context);
        this.externalId = CorePreferenceUtils.getExternalId(context);
    }

    /**
     * Every optional parameter follows the external id, so each one starts with &. A page of 2
     * yields &name=2, and a null value yields nothing.
     */
    private String query(String name, @Nullable Object value) {
        return value != null ? "&" + name + "=" + Uri.encode(value.toString()) : "";
    }

    /**
     * One page of messages; a null argument leaves the backend's default. Statuses are sent as one
     * comma-separated list.
     */
    @NotNull
    public BaseRequest getInboxRequest(@Nullable Integer page, @Nullable Integer limit, @Nullable String sortField,
                                       @Nullable String query, @Nullable InboxStatus[] statuses) {
        String status = null;
        // A null or empty array sends no status filter. [RECEIVED, SEEN] joins to RECEIVED,SEEN,
        // and Uri.encode sends the comma as %2C.
        if (statuses != null && statuses.length > 0) {
            final StringBuilder names = new StringBuilder();
            for (InboxStatus it : statuses) {
                names.append(names.length() > 0 ? "," : "").append(it.name());
            }
            status = names.toString();
        }
        this.params = PARAM_INBOX_EXTERNAL_ID + "=" + Uri.encode(externalId)
                + query(PARAM_INBOX_PAGE, page)
                + query(PARAM_INBOX_PAGE_SIZE, limit)
                + query(PARAM_INBOX_SORT_FIELD, sortField)
                + query(PARAM_INBOX_QUERY, query)
                + query(PARAM_INBOX_STATUS, status);
        return this;
    }

    @NotNull
    public BaseRequest getCountersRequest() {
        // Counters take no filters, only the encoded external id.
        this.params = PARAM_INBOX_EXTERNAL_ID + "=" + Uri.encode(externalId);
        return this;
    }

    @NotNull
    public BaseRequest postStatusEventRequest(String sendingId, InboxStatus status) {
        final JSONObject event = new JSONObject();
        try {
            event.put(PARAM_INBOX_EVENT_SENDING_ID, sendingId);
            event.put(PARAM_INBOX_EVENT_EXTERNAL_CODE, externalId);
            event.put(PARAM_INBOX_STATUS, status.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Clearing params leaves the body as the only payload of the event call.
        this.params = null;
        this.body = event;
        return this;
    }
}
