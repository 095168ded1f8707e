/*
 * Calls the backend's inbox endpoints for listing messages, counting them and changing a message's
 * state. Each public method goes through send, which runs the external-id check. When the check
 * passes, send hands the base URL to a lambda that builds an InboxRequest and issues a GET or
 * POST, with an InboxResponse wrapping the caller's callback.
 */
package com.oblazo.android.inbox.api

import android.content.Context
import com.oblazo.android.commons.api.BaseClient
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.inbox.api.requests.InboxRequest
import com.oblazo.android.inbox.api.responses.InboxResponse
import com.oblazo.android.inbox.models.InboxStatus

/**
 * The inbox endpoints. Without a stored external id no request is made and the callback gets
 * onFail with BAD_REQUEST_SERVER_ERROR.
 */
class InboxClient : BaseClient() {

    companion object {
        /**
         * The stored API URL when there is one, else the built-in v2 address; a trailing slash is
         * dropped.
         */
        private fun getApiURL(context: Context): String {
            val url = CorePreferenceUtils.getApiURL(context) ?: "https://device-api.sdk.example/v2"
            // Every occurrence of v1 becomes v2, so a stored value ending in /v1/ ends up ending
            // in /v2.
            return url.removeSuffix("/").replace("v1", "v2")
        }

        private fun send(context: Context, callback: BaseCallback?, call: (String) -> Unit) {
            // When the check fails the lambda never runs, so no request object is built.
            if (!CoreValidations.isExternalIdFormat(context)) {
                callback?.onFail(ErrorUtils.showError(ErrorCode.BAD_REQUEST_SERVER_ERROR, null))
            } else {
                call(getApiURL(context))
            }
        }

        /**
         * Query parameters come from getInboxRequest, which leaves null arguments out of the URL.
         */
        @JvmStatic
        fun getInbox(
            context: Context,
            page: Int?,
            limit: Int?,
            sortField: String?,
            query: String?,
            statuses: Array<InboxStatus>?,
            callback: BaseCallback?
        ) = send(context, callback) { url ->
            get(
                "$url/inbox",
                InboxRequest(context).getInboxRequest(page, limit, sortField, query, statuses),
                InboxResponse(context, callback)
            )
        }

        /**
         * Counters send only the external id as their query.
         */
        @JvmStatic
        fun getCounters(context: Context, callback: BaseCallback?) = send(context, callback) { url ->
            get("$url/inbox/counters", InboxRequest(context).getCountersRequest(), InboxResponse(context, callback))
        }

        /**
         * The new state travels in a JSON body, not in the query string.
         */
        @JvmStatic
        fun postStatusEvent(context: Context, sendingId: String, status: InboxStatus, callback: BaseCallback?) =
            send(context, callback) { url ->
                post(
                    "$url/inbox/event",
                    InboxRequest(context).postStatusEventRequest(sendingId, status),
                    InboxResponse(context, callback)
                )
            }
    }
}
