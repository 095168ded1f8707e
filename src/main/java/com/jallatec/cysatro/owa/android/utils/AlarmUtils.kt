/*
 * Schedules alarms that may fire while the device idles, inexact or exact, and reports whether
 * exact alarms are allowed.
 */
package com.jallatec.cysatro.owa.android.utils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import kotlin.jvm.JvmStatic

object AlarmUtils {
    @JvmStatic
    fun Context.canScheduleExactAlarms(): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            /**
             * Before API S exact alarms need no special grant, so this reports true.
             */
            true
        else
            this.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()


    @JvmStatic
    @SuppressLint("ObsoleteSdkInt")
    fun scheduleApproximate(am: AlarmManager, pi: PendingIntent, type: Int, triggerAtMillis: Long) {
        am.setAndAllowWhileIdle(type, triggerAtMillis, pi)
    }

    @JvmStatic
    @SuppressLint("ScheduleExactAlarm", "ObsoleteSdkInt", "MissingPermission")
    fun scheduleExact(am: AlarmManager, pi: PendingIntent, type: Int, triggerAtMillis: Long) {
        // From API S this call throws SecurityException when canScheduleExactAlarms is false.
        am.setExactAndAllowWhileIdle(type, triggerAtMillis, pi)
    }
}
