/*
 * Runs Inbox.getInbox and Inbox.deleteMessage against a MockWebServer whose dispatcher acts as a
 * small inbox backend over the statuses map. A listing returns the messages whose status is named
 * in the comma-separated status query parameter. An event request overwrites a message's status
 * from its JSON body, so a delete becomes a status change that a later listing filters out.
 * Callbacks are turned into values with CompletableFuture, and the second test swaps in a
 * dispatcher that answers 404 to everything.
 */
package com.oblazo.android.inbox

import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.inbox.callbacks.InboxCallback
import com.oblazo.android.inbox.callbacks.InboxStatusCallback
import com.oblazo.android.inbox.models.InboxNotification
import com.oblazo.android.inbox.models.InboxStatus
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InboxTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    /** A small inbox backend: the stored messages by sendingId, with their status. */
    private val statuses = linkedMapOf("s1" to "RECEIVED", "s2" to "SEEN")

    init {
        // The dispatcher is set before start and answers by path on the server's own threads, so
        // each answer reflects whatever statuses holds at that moment.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when (url.encodedPath) {
                    "/v2/inbox" -> {
                        // The listing must carry a status parameter; the second listing returning
                        // only s2 shows that the client's list of statuses leaves out DELETED.
                        val wanted = url.queryParameter("status")!!.split(",")
                        val data = JSONArray()
                        // The map keeps insertion order, so messages come back as s1 then s2,
                        // which the list assertions rely on.
                        statuses.filterValues { it in wanted }.forEach { (id, status) ->
                            data.put(
                                JSONObject().put("sendingId", id).put("status", status).put(
                                    "message", JSONObject().put("title", "title $id").put(
                                        "buttons", JSONArray().put(
                                            JSONObject().put("label", "open").put("action", JSONObject().put("url", "https://$id"))
                                        )
                                    )
                                )
                            )
                        }
                        // Wraps the array under data next to statusCode 200, the envelope the
                        // client is expected to parse.
                        MockResponse().setBody(JSONObject().put("statusCode", 200).put("data", data).toString())
                    }
                    "/v2/inbox/event" -> {
                        val event = JSONObject(request.body.readUtf8())
                        // The backend records a delete only through the status the client posts;
                        // the test expects DELETED for s1.
                        statuses[event.getString("sendingId")] = event.getString("status")
                        MockResponse().setBody("{}")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // The dispatcher matches /v2/inbox and /v2/inbox/event, so the client is expected to
        // append inbox and inbox/event to this base URL.
        CorePreferenceUtils.setApiURL(context, server.url("/v2/").toString())
        CorePreferenceUtils.setAppKey(context, "0123456789abcdef0123456789abcdef")
        CorePreferenceUtils.setExternalId(context, "customer-1")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Returns the future without waiting, so each caller picks its timeout; success and error
     * complete it alike, and the caller casts the result.
     */
    private fun list(): CompletableFuture<Any> {
        val result = CompletableFuture<Any>()
        Inbox.getInbox(context, object : InboxCallback() {
            override fun onSuccess(messages: ArrayList<InboxNotification>) { result.complete(messages) }
            override fun onError(error: ErrorModel?) { result.complete(error) }
        })
        return result
    }

    /**
     * Waits up to 10 seconds and returns the string deleted on success, or the ErrorModel, which
     * may be null, on failure.
     */
    private fun delete(sendingId: String): Any? {
        val result = CompletableFuture<Any?>()
        Inbox.deleteMessage(context, sendingId, object : InboxStatusCallback() {
            override fun onSuccess() { result.complete("deleted") }
            override fun onError(error: ErrorModel?) { result.complete(error) }
        })
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun listsTheFetchedMessagesAndLeavesOutADeletedOne() {
        @Suppress("UNCHECKED_CAST")
        val messages = list().get(10, TimeUnit.SECONDS) as List<InboxNotification>
        assertEquals(listOf("s1", "s2"), messages.map { it.sendingId })
        assertEquals(listOf(InboxStatus.RECEIVED, InboxStatus.SEEN), messages.map { it.status })
        assertEquals("title s1", messages[0].message?.title)
        assertEquals("https://s1", messages[0].message?.buttons?.single()?.action?.url)
        // takeRequest returns the earliest recorded request, the listing, which is expected to
        // carry externalId and appKey from the preferences as query parameters.
        val listing = server.takeRequest().requestUrl!!
        assertEquals("customer-1", listing.queryParameter("externalId"))
        assertEquals("0123456789abcdef0123456789abcdef", listing.queryParameter("appKey"))

        assertEquals("deleted", delete("s1"))
        // Reads the backend map directly to show that the delete reached the server as an event
        // setting s1 to DELETED.
        assertEquals("DELETED", statuses["s1"])

        @Suppress("UNCHECKED_CAST")
        val remaining = list().get(10, TimeUnit.SECONDS) as List<InboxNotification>
        assertEquals(listOf("s2"), remaining.map { it.sendingId })
    }

    @Test
    fun aServerErrorAndAMissingCustomerReachTheCallbackAsErrors() {
        // Replaces the dispatcher for this test only, so every path now gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        // The 404 from the event endpoint is expected to reach onError as API_NOT_FOUND.
        assertEquals(ErrorCode.API_NOT_FOUND, (delete("s1") as ErrorModel).errorCode)

        CorePreferenceUtils.setExternalId(context, null)
        // With the external id cleared, the listing fails before sending anything, so requestCount
        // stays at 1, the delete above.
        assertEquals(ErrorCode.BAD_REQUEST_SERVER_ERROR, (list().get(10, TimeUnit.SECONDS) as ErrorModel).errorCode)
        assertEquals(1, server.requestCount)
    }
}
