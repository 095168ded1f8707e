/*
 * Registers a broadcast receiver through ContextCompat, not exported by default.
 */
package com.jallatec.cysatro.owa.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * With a null receiver nothing is registered, and only the current sticky broadcast matching the
 * filter is returned, if any.
 */
fun registerBroadcastReceiver(
    context: Context,
    receiver: BroadcastReceiver? = null,
    intentFilter: IntentFilter,
    flags: Int =
        ContextCompat.RECEIVER_NOT_EXPORTED,
): Intent? = ContextCompat.registerReceiver(
    context,
    receiver,
    intentFilter, flags
)
