package com.jallatec.mymobile.android.refactor.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.js.PushTokenUpdatedEvent
import com.jallatec.mymobile.android.hybrid.push.PushRepository
import com.jallatec.mymobile.android.refactor.locationtracking.EntryFormatter
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject

class PushMessageReceiverService : FirebaseMessagingService() {

    @Inject
    lateinit var pushServiceNotificationManager: PushServiceNotificationManager

    override fun onCreate() {
        super.onCreate()
        // Injection happens in onCreate, before any message or token callback, so
        // pushServiceNotificationManager is set when onMessageReceived reads it. Each service
        // instance builds its own component.
        getApp().component.pushComponentFactory().create().inject(this)
    }

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        message.from
        val data = message.data

        // Messages without a data payload are ignored.
        if (data.isEmpty()) {
            return
        }
        data.entries.joinToString(
            separator = "\n",
            transform = EntryFormatter(16)
        )
        // Only messages with a non-empty data map reach the manager. Messages carrying only a
        // notification payload stop at the check above.
        pushServiceNotificationManager.processReceivedNotification(data)
    }

    /**
     * Called when Firebase Cloud Messaging has generated a new registration token.
     *
     * @param newToken The token used for sending messages to this application instance.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        newToken.length

        // The token is stored first and then announced, so any listener that reads the stored id
        // after PushTokenUpdatedEvent gets the new value.
        PushRepository.storeRegistrationId(this, newToken)
        OWAEventBus.postEvent(PushTokenUpdatedEvent(newToken))
    }
}
