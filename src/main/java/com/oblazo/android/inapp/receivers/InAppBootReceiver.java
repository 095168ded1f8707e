/*
 * On each broadcast it receives, it registers the library's services through ServiceUtils, using a
 * new default InAppConfiguration.
 */
package com.oblazo.android.inapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblazo.android.inapp.InAppConfiguration;
import com.oblazo.android.inapp.Utils.ServiceUtils;

import org.jetbrains.annotations.Nullable;

/**
 * Boot Receiver for InApp library
 */
public final class InAppBootReceiver extends BroadcastReceiver {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // Registration needs a context, so a null one turns the broadcast into a no-op instead of
        // a failure.
        if (context != null) {
            ServiceUtils.Companion.registerServices(context, new InAppConfiguration());
        }

    }
}
