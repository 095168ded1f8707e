/*
 * Acts as a two-argument callback that turns an inbox query result into a JSON reply to the JS
 * message it was built for, sending it through the given service. The mode set at construction
 * decides how the two untyped arguments are cast and which payload is built. For mode 0 the list
 * comes first and the success flag second, while the other modes take the flag first. On success
 * it calls replyOk with the message id and a data object, and on failure replyGeneralError with an
 * empty object.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.oblazo.android.inbox.models.InboxNotification
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import org.json.JSONArray
import org.json.JSONObject

/*
 * mode 0: notification list (notifications, isSuccess)
 * mode 1: notification detail (isSuccess, notification)
 * other:  notification count, capped at 10 (isSuccess, count)
 */
class MailBoxNotificationHandler(
    val service: MailBoxService,
    val message: ServiceMessage,
    val mode: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Callers must pass arguments in the order and types the mode expects, because a mismatched
     * cast throws before any reply is sent.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (mode) {
            0 -> {
                // The cast is unchecked for the element type, so a wrong element type only fails
                // inside forEach, when an element is read as InboxNotification.
                @Suppress("UNCHECKED_CAST")
                val notifications = p1 as ArrayList<InboxNotification>
                val isSuccess = p2 as Boolean
                if (isSuccess) {
                    val notificationList = JSONArray()
                    notifications.forEach { notification ->
                        val notificationItem = JSONObject()
                        // JSONObject.put with a null value removes the key instead of storing
                        // null, so an item whose message, title or body is missing simply lacks
                        // that field.
                        notificationItem.put("title", notification.message?.title)
                        notificationItem.put("body", notification.message?.body)
                        notificationItem.put("sendingId", notification.sendingId)
                        notificationItem.put("notificationStatus", notification.status)
                        notificationItem.put("sentAt", notification.sentAt)
                        notificationList.put(notificationItem)
                    }
                    // Items keep the order of the incoming list under the key notificationsList.
                    val data = JSONObject()
                    data.put("notificationsList", notificationList)
                    service.replyOk(message.messageId, data)
                } else {
                    service.replyGeneralError(message.messageId, JSONObject())
                }
            }
            1 -> {
                val isSuccess = p1 as Boolean
                // The notification may be null even on success. Every read below uses safe calls,
                // so a null notification yields an info object holding only an empty buttons array
                // and an empty action object.
                val notification = p2 as InboxNotification?
                if (isSuccess) {
                    // Adds one entry per message button, copying the label and the fields of that
                    // button's action. A button without an action keeps at most buttonTitle.
                    val buttonList = JSONArray()
                    notification?.message?.buttons?.forEach { button ->
                        val buttonItem = JSONObject()
                        buttonItem.put("buttonTitle", button.label)
                        buttonItem.put("buttonAction", button.action?.type)
                        buttonItem.put("buttonURL", button.action?.url)
                        buttonItem.put("phoneNumber", button.action?.call)
                        buttonItem.put("shareUrl", button.action?.share)
                        buttonItem.put("appURL", button.action?.app)
                        buttonList.put(buttonItem)
                    }
                    // The message-level action reuses the button field names, except that its kind
                    // goes under type rather than buttonAction.
                    val action = JSONObject()
                    action.put("type", notification?.message?.action?.type)
                    action.put("buttonURL", notification?.message?.action?.url)
                    action.put("phoneNumber", notification?.message?.action?.call)
                    action.put("shareUrl", notification?.message?.action?.share)
                    action.put("appURL", notification?.message?.action?.app)
                    val notificationInfo = JSONObject()
                    notificationInfo.put("title", notification?.message?.title)
                    notificationInfo.put("sentAt", notification?.sentAt)
                    notificationInfo.put("sendingId", notification?.sendingId)
                    notificationInfo.put("body", notification?.message?.body)
                    notificationInfo.put("notificationStatus", notification?.status)
                    notificationInfo.put("buttons", buttonList)
                    notificationInfo.put("image", notification?.message?.image)
                    notificationInfo.put("action", action)
                    val data = JSONObject()
                    data.put("notificationInfo", notificationInfo)
                    service.replyOk(message.messageId, data)
                } else {
                    service.replyGeneralError(message.messageId, JSONObject())
                }
            }
            else -> {
                val isSuccess = p1 as Boolean
                val count = p2 as Int
                if (isSuccess) {
                    val data = JSONObject()
                    // Counts above 10 are reported as 10: for example, 37 becomes 10 while 4 stays
                    // 4. Negative counts pass through unchanged.
                    if (count > 10) {
                        data.put("notifications", 10)
                    } else {
                        data.put("notifications", count)
                    }
                    service.replyOk(message.messageId, data)
                } else {
                    service.replyGeneralError(message.messageId, JSONObject())
                }
            }
        }
    }
}
