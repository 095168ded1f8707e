/*
 * Returns the battery level extra from the intent that registering the receiver and filter yields,
 * or -1 when that yields null.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import com.jallatec.cysatro.owa.android.utils.registerBroadcastReceiver

class WalkWithMeUtils {
    companion object {
        @JvmOverloads
        @JvmStatic
        fun getBatteryStatus(
            context: Context,
            receiver: BroadcastReceiver? = null,
            intentFilter: IntentFilter,
            flags: Int = ContextCompat.RECEIVER_NOT_EXPORTED
        ) = registerBroadcastReceiver(context, receiver, intentFilter, flags)?.let {
            // -1 also covers an intent that lacks the level extra, so callers see one value for
            // both failures.
            it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        } ?: -1
    }
}
