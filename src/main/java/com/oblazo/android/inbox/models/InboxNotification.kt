package com.oblazo.android.inbox.models

import org.json.JSONObject

/**
 * What a tap on a message or on one of its buttons does: its type and the link, number, text to
 * share or app to open that the type uses.
 */
data class InboxAction(
    val type: String?,
    val url: String?,
    val call: String?,
    val share: String?,
    val app: String?
) {
    constructor(json: JSONObject) : this(
        json.optString("type", null),
        json.optString("url", null),
        json.optString("call", null),
        json.optString("share", null),
        json.optString("app", null)
    )
}

data class InboxButton(val label: String?, val action: InboxAction?) {
    constructor(json: JSONObject) : this(
        json.optString("label", null),
        json.optJSONObject("action")?.let { InboxAction(it) }
    )
}

/**
 * The content of an inbox message. data is the free text the sender attached.
 */
data class InboxMessage(
    val title: String?,
    val body: String?,
    val image: String?,
    val data: String?,
    val action: InboxAction?,
    val buttons: List<InboxButton>?
) {
    constructor(json: JSONObject) : this(
        json.optString("title", null),
        json.optString("body", null),
        json.optString("image", null),
        json.optString("data", null),
        json.optJSONObject("action")?.let { InboxAction(it) },
        json.optJSONArray("buttons")?.let { buttons ->
            (0 until buttons.length()).mapNotNull { buttons.optJSONObject(it)?.let { button -> InboxButton(button) } }
        }
    )
}

/**
 * One message of the inbox, named by the sendingId of the push that brought it.
 */
data class InboxNotification(
    val sendingId: String?,
    val status: InboxStatus?,
    val sentAt: String?,
    val message: InboxMessage?
) {
    constructor(json: JSONObject) : this(
        json.optString("sendingId", null),
        InboxStatus.fromName(json.optString("status", null)),
        json.optString("sentAt", null),
        json.optJSONObject("message")?.let { InboxMessage(it) }
    )
}
