package com.jallatec.mymobile.android.domain.helpers.debug

/**
 * Interface for monitoring remote configuration changes and showing toast notifications.
 */
interface RemoteConfigToastMonitor {

    /**
     * Starts the toast notifications.
     */
    fun startToastNotifications()

    /**
     * Stops the toast notifications.
     */
    fun stopToastNotifications()

    /**
     * Returns whether toast notifications are currently enabled.
     *
     * @return true if toast notifications are active, false otherwise
     */
    fun isToastNotificationsEnabled(): Boolean
}
