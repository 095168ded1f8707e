package com.oblazo.android.inbox

import android.content.Context
import com.oblazo.android.inbox.api.InboxClient
import com.oblazo.android.inbox.callbacks.InboxCallback
import com.oblazo.android.inbox.callbacks.InboxCountersCallback
import com.oblazo.android.inbox.callbacks.InboxStatusCallback
import com.oblazo.android.inbox.models.InboxStatus

/**
 * The message inbox of the logged-in customer, kept by the backend. Callbacks run on the HTTP
 * client's thread.
 */
class Inbox {
    companion object {

        /**
         * The first page of every message that is not deleted.
         */
        @JvmStatic
        fun getInbox(context: Context, inboxCallback: InboxCallback?) = getInbox(
            context, null, null, null, null,
            arrayOf(InboxStatus.RECEIVED, InboxStatus.SEEN, InboxStatus.CLOSED), inboxCallback
        )

        @JvmStatic
        fun getInbox(
            context: Context,
            page: Int?,
            limit: Int?,
            sortField: String?,
            query: String?,
            statuses: Array<InboxStatus>?,
            inboxCallback: InboxCallback?
        ) = InboxClient.getInbox(context, page, limit, sortField, query, statuses, inboxCallback)

        @JvmStatic
        fun getMessagesCount(context: Context, inboxCountersCallback: InboxCountersCallback?) =
            InboxClient.getCounters(context, inboxCountersCallback)

        /**
         * Marks the message as seen, as a tap on it does.
         */
        @JvmStatic
        fun readMessage(context: Context, sendingId: String, callback: InboxStatusCallback?) =
            InboxClient.postStatusEvent(context, sendingId, InboxStatus.SEEN, callback)

        /**
         * Deletes the message; later listings leave it out.
         */
        @JvmStatic
        fun deleteMessage(context: Context, sendingId: String, callback: InboxStatusCallback?) =
            InboxClient.postStatusEvent(context, sendingId, InboxStatus.DELETED, callback)
    }
}
