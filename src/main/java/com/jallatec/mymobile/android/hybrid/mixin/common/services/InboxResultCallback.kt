package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import org.json.JSONObject

/*
 * mode 0: login to the inbox, answered with the notification count (isSuccess, count)
 * mode 1: a notification deleted (isSuccess, unused)
 */
class InboxResultCallback(
    val service: MailBoxService,
    val message: ServiceMessage,
    val mode: Int
) : (Boolean, Int) -> Unit {

    override fun invoke(isSuccess: Boolean, count: Int) {
        when {
            mode == 0 -> MailBoxNotificationHandler(service, message, 2)(isSuccess, count)
            isSuccess -> service.replyOk(message.messageId, JSONObject())
            else -> service.replyGeneralError(message.messageId, JSONObject())
        }
    }
}
