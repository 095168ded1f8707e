package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsResponse
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager
import javax.inject.Inject
import org.json.JSONObject

/**
 * Class used as a bridge between js and the oblazo SDK
 *
 * Every service method in this class, whose first parameter is always a [ServiceMessage], is consumed by the
 * js framework.
 */
@JsServiceInterface("notifications")
class MailBoxService : AbstractService() {

    /**
     * This is set by injectDependencies; a call that arrives before then throws inside its try and
     * gets a general error.
     */
    @Inject
    lateinit var oblazoManager: OblazoManager

    override fun onCreate() {}

    override fun onDispose() {}

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.abstractServiceComponentFactory().create().inject(this)
    }

    fun replyGeneralError(messageId: Int, result: JSONObject) {
        /**
         * There may be several error types that could need to be handled separately;
         * for now a general error is replied.
         */
        interOpChannel.reply(NativeToJsResponse(messageId, StatusCode.GENERAL_ERROR, result))
    }

    fun replyOk(messageId: Int, result: JSONObject) {
        interOpChannel.reply(NativeToJsResponse(messageId, StatusCode.OK, result))
    }

    /**
     * Call this from js when you want to get the full list of notifications
     */
    @JsMethodInterface("getNotifications")
    fun getNotifications(message: ServiceMessage) {
        try {
            // The handler gets the message and replies later, so this call returns without
            // replying; only a synchronous throw reaches the catch.
            oblazoManager.getNotificationList(MailBoxNotificationHandler(this, message, 0))
        } catch (e: Exception) {
            e.message
            // Exception details are not passed to JS; the error body is always empty.
            replyGeneralError(message.messageId, JSONObject())
        }
    }

    /**
     * Call this from js when you want to get the number of notifications to show on the little red box
     */
    @JsMethodInterface("getNotificationsNum")
    fun getNotificationsNum(message: ServiceMessage) {
        val jso = message.arguments.asJSONObject()

        try {
            // A missing instIbs goes straight to the error reply; otherwise InboxResultCallback
            // answers once the Oblazo login finishes.
            val instIbs = jso.getString("instIbs")

            oblazoManager.logInOblazo(instIbs, InboxResultCallback(this, message, 0))
        } catch (e: Exception) {
            e.message
            replyGeneralError(message.messageId, JSONObject())
        }

    }

    /**
     * Call this from js when a notification is clicked, to get its info
     */
    @JsMethodInterface("getNotificationInfo")
    fun getNotificationInfo(message: ServiceMessage) {
        val jso = message.arguments.asJSONObject()

        try {
            // getInt throws on a missing or non-numeric sendingId, and that is answered with a
            // general error.
            val sendingId = jso.getInt("sendingId")
            oblazoManager.clickInboxNotification(
                sendingId,
                MailBoxNotificationHandler(this, message, 1)
            )
        } catch (e: Exception) {
            e.message
            replyGeneralError(message.messageId, JSONObject())
        }
    }

    /**
     * Call this from js when you want to delete a notification from the inbox
     */
    @JsMethodInterface("deleteNotification")
    fun deleteNotification(message: ServiceMessage) {
        val jso = message.arguments.asJSONObject()

        try {
            val sendingId = jso.getInt("sendingId")
            // This uses the same callback class as getNotificationsNum; the two are told apart by
            // the last argument, 1 here and 0 there.
            oblazoManager.deleteInboxNotification(sendingId, InboxResultCallback(this, message, 1))
        } catch (e: Exception) {
            e.message
            replyGeneralError(message.messageId, JSONObject())
        }
    }
}
