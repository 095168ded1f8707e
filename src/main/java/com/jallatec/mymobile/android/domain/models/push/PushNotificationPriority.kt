package com.jallatec.mymobile.android.domain.models.push

/**
 * Represents the priority of a push notification.
 * @property value The numeric value of the push notification priority.
 */
sealed class PushNotificationPriority(val value: Int) {

    /**
     * Numbers do not follow importance: High is 1, Normal is 2, and 0 marks Unknown, so compare
     * the objects, not their values.
     */
    data object Unknown : PushNotificationPriority(value = 0) {
        override fun toString(): String = "Unknown"
    }

    data object High : PushNotificationPriority(value = 1) {
        override fun toString(): String = "High"
    }

    data object Normal : PushNotificationPriority(value = 2) {
        override fun toString(): String = "Normal"
    }

    companion object {
        const val KEY = "push_notification_priority"
    }
}
