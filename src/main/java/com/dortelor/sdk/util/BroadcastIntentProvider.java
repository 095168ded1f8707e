package com.dortelor.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

/**
 * Reads the last sticky broadcast of a kind, such as the battery state.
 */
public class BroadcastIntentProvider {

    private final Context context;

    public BroadcastIntentProvider(Context context) {
        this.context = context;
    }

    @Nullable
    public Intent getStickyIntent(IntentFilter filter) {
        return context.registerReceiver(null, filter);
    }
}
