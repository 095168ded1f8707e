package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

import android.app.Activity
import android.content.Context
import androidx.room.support.g_2
import com.cylevel.mobile.android.jallatec.BuildConfig
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.oblazo.android.Oblazo
import com.oblazo.android.inapp.InAppOblazo
import com.oblazo.android.inapp.api.InAppClient
import com.oblazo.android.inapp.api.request.EventInAppRequest
import com.oblazo.android.inapp.callbacks.InAppCallback
import com.oblazo.android.inapp.callbacks.InAppTopicCallback
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppErrorModel
import com.oblazo.android.inapp.models.InAppTopic
import com.oblazo.android.inbox.Inbox
import com.oblazo.android.inbox.callbacks.InboxCallback
import com.oblazo.android.inbox.callbacks.InboxCountersCallback
import com.oblazo.android.inbox.callbacks.InboxStatusCallback
import com.oblazo.android.inbox.models.InboxCounters
import com.oblazo.android.inbox.models.InboxNotification
import com.oblazo.android.inbox.models.InboxStatus
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.push.callbacks.DeviceCallback
import com.oblazo.android.push.models.Device
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The app's side of the Oblazo SDK: starts it with the country's app token, keeps the device's
 * push state in step with the notification permission, and answers the web app's inbox and
 * in-app campaign requests through the SDK's callbacks.
 */
class OblazoManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val coroutineScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val permissionsProvider: PermissionsProvider,
    private val sessionManager: SessionManager,
) {
    // In-apps last fetched per campaign id, so that a click can be reported on the same in-app.
    private val campaigns = mutableMapOf<String, InApp>()
    private val dismissedCampaigns = mutableSetOf<String>()

    // Set while a device enable is being asked of the SDK.
    internal val enableInProgress = java.util.concurrent.atomic.AtomicBoolean(false)

    /** Starts the SDK with the app token of [country]; a country without a token starts nothing. */
    fun initSdk(activity: Activity, country: String) {
        val token = appToken(country) ?: return
        Oblazo.init(context, token, token)
        Oblazo.setDefaultActivity(context, activity)
    }

    /**
     * Disables the device for pushes while notifications are not allowed; otherwise asks the SDK
     * for the device and enables a disabled one (one enable at a time).
     */
    suspend fun updateDevicePushNotificationStatus(activity: Activity) = withContext(ioDispatcher) {
        if (!permissionsProvider.isNotificationsPermissionGranted) {
            Oblazo.deviceDisable(activity.applicationContext, null)
        } else if (enableInProgress.compareAndSet(false, true)) {
            val onDevice = g_2(9, this@OblazoManager, activity)
            Oblazo.deviceGet(activity.applicationContext, object : DeviceCallback {
                override fun onSuccess(device: Device) {
                    onDevice(device)
                }

                override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
                    onDevice(null)
                }
            })
        }
    }

    /** Hands the inbox and true to [handler], or an empty list and false when it can't be read. */
    fun getNotificationList(handler: (Any?, Any?) -> Unit) {
        Oblazo.getInbox(context, object : InboxCallback() {
            override fun onSuccess(messages: ArrayList<InboxNotification>) = handler(messages, true)
            override fun onError(error: ErrorModel?) = handler(ArrayList<InboxNotification>(), false)
        })
    }

    /** Logs the installation [instIbs] in and answers with the number of notifications not seen yet. */
    fun logInOblazo(instIbs: String, callback: (Boolean, Int) -> Unit) {
        Oblazo.logIn(context, instIbs, object : DeviceCallback {
            override fun onSuccess(device: Device) {
                Inbox.getMessagesCount(context, object : InboxCountersCallback() {
                    override fun onSuccess(counters: InboxCounters) =
                        callback(true, counters.counts[InboxStatus.RECEIVED] ?: 0)
                    override fun onError(error: ErrorModel?) = callback(false, 0)
                })
            }

            override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) = callback(false, 0)
        })
    }

    /**
     * Finds the notification in the inbox and marks it read; [handler] gets whether it was marked
     * with the notification, or false and null when the inbox doesn't hold it.
     */
    fun clickInboxNotification(sendingId: Int, handler: (Any?, Any?) -> Unit) {
        getNotificationList { messages, _ ->
            @Suppress("UNCHECKED_CAST")
            val notification = (messages as List<InboxNotification>).firstOrNull { it.sendingId == sendingId.toString() }
                ?: return@getNotificationList handler(false, null)
            val onRead = g_2(10, handler, notification)
            Inbox.readMessage(context, sendingId.toString(), object : InboxStatusCallback() {
                override fun onSuccess() {
                    onRead(true)
                }

                override fun onError(error: ErrorModel?) {
                    onRead(false)
                }
            })
        }
    }

    fun deleteInboxNotification(sendingId: Int, callback: (Boolean, Int) -> Unit) {
        Inbox.deleteMessage(context, sendingId.toString(), object : InboxStatusCallback() {
            override fun onSuccess() = callback(true, 0)
            override fun onError(error: ErrorModel?) = callback(false, 0)
        })
    }

    /** Fetches the in-app of [campaignNames]; a dismissed or failed campaign comes back not correct. */
    fun getOblazoCampaign(campaignNames: String, onResult: (OblazoCampaign) -> Unit) {
        if (campaignNames in dismissedCampaigns) return onResult(OblazoCampaign(correct = false))
        InAppOblazo.inAppGet(context, campaignNames, object : InAppCallback(context) {
            override fun onSuccess(inApp: InApp) {
                val id = inApp.inAppId.toString()
                campaigns[id] = inApp
                onResult(
                    OblazoCampaign(
                        correct = true,
                        id = id,
                        width = inApp.schema.width,
                        height = inApp.schema.height,
                        html = inApp.properties.layout,
                        action = inApp.properties.action.type.name,
                        url = inApp.properties.action.url ?: inApp.properties.contentUrl,
                        name = inApp.schema.code ?: campaignNames,
                        data = inApp.customData?.toString(),
                    )
                )
            }

            override fun onFail(errorModel: ErrorModel) {
                super.onFail(errorModel)
                onResult(OblazoCampaign(correct = false))
            }
        })
    }

    /** Reports a click on an action of a campaign fetched before; an unknown campaign is ignored. */
    fun setActionClickCampaign(campaignId: String, actionId: Int, actionType: String) {
        val inApp = campaigns[campaignId] ?: return
        InAppClient.postEventClickRequest(EventInAppRequest(context, inApp))
    }

    fun setDismissOblazoCampaign(campaignNames: String) {
        dismissedCampaigns += campaignNames
    }

    /** The in-app topics become exactly [topics]. */
    fun replaceAllInAppTopics(topics: List<String>) {
        InAppOblazo.topicsUnsubscribeAll(context, object : InAppTopicCallback() {
            override fun onSuccess(topicCodes: String) = subscribe()
            override fun onSuccess(listInAppTopic: ArrayList<InAppTopic>) = subscribe()
            override fun onError(error: InAppErrorModel) = Unit
            private fun subscribe() {
                if (topics.isNotEmpty()) InAppOblazo.topicsSubscribe(context, topics.toTypedArray(), null)
            }
        })
    }

    private fun appToken(country: String): String? = when (country.uppercase()) {
        "ES" -> BuildConfig.OBLAZO_APP_TOKEN_ES
        "GB", "UK" -> BuildConfig.OBLAZO_APP_TOKEN_UK
        "IT" -> BuildConfig.OBLAZO_APP_TOKEN_IT
        "BR" -> BuildConfig.OBLAZO_APP_TOKEN_BR
        "FR" -> BuildConfig.OBLAZO_APP_TOKEN_FR
        "AR" -> BuildConfig.OBLAZO_APP_TOKEN_AR
        "CH" -> BuildConfig.OBLAZO_APP_TOKEN_CH
        "PE" -> BuildConfig.OBLAZO_APP_TOKEN_PE
        "PT" -> BuildConfig.OBLAZO_APP_TOKEN_PT
        "AD", "AND" -> BuildConfig.OBLAZO_APP_TOKEN_AND
        else -> null
    }
}
