/*
 * Adds Context helpers that reach the application object, register notification channels and start
 * foreground services. An object then exposes several of them as @JvmStatic methods for Java
 * callers. Both channel helpers fetch the notification manager as a nullable value and skip
 * registration when it is absent.
 */
package com.jallatec.mymobile.android.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.di.AppComponent

/**
 * Builds a channel from plain values and registers it; the NotificationChannel constructor needs
 * API 26.
 */
internal fun Context.createNotificationChannel(
    id: String,
    name: String,
    importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    description: String? = null
) {
    val mChannel = NotificationChannel(id, name, importance)
    // A null description leaves the channel's default description in place instead of overwriting
    // it.
    description?.let {
        mChannel.description = description
    }
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.createNotificationChannel(mChannel)
}

internal fun Context.createNotificationChannel(mChannel: NotificationChannel) {
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.createNotificationChannel(mChannel)
}

/** Helpers for use in Android code. */
val Context.app: JallatecApplication
    get() = applicationContext as JallatecApplication

/**
 * The service is always started through the application context. startForegroundService needs API
 * 26, and the started service must then call startForeground.
 */
fun Context.startCompatForegroundService(intent: Intent) {
    applicationContext.startForegroundService(intent)
}

/**
 * The same helpers for Java callers and for code that names the class: the application, its
 * component and notification channels.
 */
object ContextExtensions {
    /**
     * The cast of the application context throws ClassCastException when the application is not a
     * JallatecApplication.
     */
    @JvmStatic
    fun getApp(context: Context): JallatecApplication = context.app

    @JvmStatic
    fun getAppComponent(context: Context): AppComponent = context.getAppComponent()

    @JvmStatic
    fun createNotificationChannel(context: Context, channel: NotificationChannel) =
        context.createNotificationChannel(channel)
}
