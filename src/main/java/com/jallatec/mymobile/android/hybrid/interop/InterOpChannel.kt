package com.jallatec.mymobile.android.hybrid.interop

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsMessage
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsResponse
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage

/**
 * The way from the native services and commands back to the web app: events and replies to its
 * requests.
 */
interface InterOpChannel {
    val appContext: Context
    val activity: AppCompatActivity

    /** Sends an event or a response to the web app. */
    fun emit(message: NativeToJsMessage)

    fun reply(response: NativeToJsResponse) = emit(response)

    fun reply(messageId: Int, statusCode: StatusCode, data: Any?) =
        reply(NativeToJsResponse(messageId, statusCode, data))

    fun replyWithOK(messageId: Int) = reply(messageId, StatusCode.OK, null)

    fun replyWithOK(message: ServiceMessage) = replyWithOK(message.messageId)

    fun replyWithOK(message: ServiceMessage, data: Any?) = reply(message.messageId, StatusCode.OK, data)
}
