package com.dortelor.sdk.logging.ondemand;

import android.content.Context;

import com.dortelor.sdk.DontObfuscate;
import com.dortelor.sdk.TestAppOnly;
import com.dortelor.sdk.inject.Injector;

import javax.annotation.Nullable;

/**
 * Debug class that lets a test app trigger the fulfillment of pending on-demand
 * log retrieval requests.
 */
@TestAppOnly
@DontObfuscate
class OnDemandLogRetrievalDebug {

    @Nullable
    private static OnDemandLogRetrievalDebug sInstance;
    private final Context mContext;

    private OnDemandLogRetrievalDebug(Context ctx) {
        mContext = ctx;
    }

    /**
     * Only the first call creates the instance and keeps its Context; later calls return that
     * instance and ignore their ctx.
     */
    public static synchronized OnDemandLogRetrievalDebug getInstance(Context ctx) {
        if (sInstance == null) {
            sInstance = new OnDemandLogRetrievalDebug(ctx);
        }
        return sInstance;
    }

    /**
     * Asks the SDK to fulfill the pending on-demand log retrieval requests.
     *
     * @param doneWorkCallbackRunnable the runnable to execute when the SDK has
     *                                 finished fulfilling the request(s).
     */
    public void fulfillPendingOnDemandLogRetrievalRequests(final Runnable doneWorkCallbackRunnable) {
        // The bound method reference throws NullPointerException here for a null runnable, before
        // post is reached.
        Injector.get(DestinationActivationCallback.class).post(doneWorkCallbackRunnable::run);
    }
}
