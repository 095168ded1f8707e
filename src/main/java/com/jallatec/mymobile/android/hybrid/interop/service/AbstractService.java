package com.jallatec.mymobile.android.hybrid.interop.service;

import android.util.Log;

import com.cylevel.mobile.android.jallatec.di.AppComponent;
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel;
import com.jallatec.mymobile.android.hybrid.interop.handler.HandlerRegistry;
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode;
import com.jallatec.mymobile.android.utils.ContextExtensions;
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle: onCreate(int, InterOpChannel) sets up the service, then dispose() ends it. Delayed
 * work should be posted through postDelayed so that dispose can cancel it.
 */
public abstract class AbstractService {

    /**
     * Ids of the handler callbacks posted by this service that may still be pending.
     * Access is synchronized on this list.
     */
    public final ArrayList<Integer> pendingHandlerIds = new ArrayList<>();
    protected InterOpChannel interOpChannel;
    protected boolean isDisposed;
    protected int instanceId;

    /**
     * Initializes this service with the instance id and communication channel.
     *
     * @param instanceId     the instance id of this service
     * @param interOpChannel channel to communicate with the client
     */
    public final void onCreate(int instanceId, InterOpChannel interOpChannel) {
        this.instanceId = instanceId;
        this.interOpChannel = interOpChannel;
        // Injection runs before onCreate() so subclasses can use injected fields there. The
        // default injectDependencies does nothing.
        injectDependencies(ContextExtensions.getApp(interOpChannel.getAppContext()).getComponent());
        onCreate();
    }

    /**
     * Disposes this service once, cancelling all pending handlers before calling {@link #onDispose()}.
     */
    public void dispose() {
        // Only the first call cancels handlers and calls onDispose; later calls do nothing.
        if (!isDisposed) {
            // Cancel all pending handlers
            synchronized (pendingHandlerIds) {
                // Iterating under the same lock that postDelayed uses keeps an id from being added
                // in the middle of this loop.
                for (int handlerId : pendingHandlerIds) {
                    HandlerRegistry.getInstance().cancel(handlerId);
                }
                pendingHandlerIds.clear();
            }
            onDispose();
            isDisposed = true;
        }
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void injectDependencies(@NotNull AppComponent appComponent) {
    }

    public boolean isDisposed() {
        return isDisposed;
    }

    /**
     * Initializes this service.
     * This method is called once on initialization and can be used to do the initialization.
     */
    public abstract void onCreate();

    /**
     * Called when this service is disposed.
     * Any cancelable resources should be disposed here.
     */
    public abstract void onDispose();

    public void onInteropError(ServiceMessage message, JSONException je) {
        JSONObject data = new JSONObject();
        try {
            // With org.json, putting a null value removes the key. So when the exception has no
            // message, only the stacktrace is sent.
            data.put("error", je.getMessage()).put("stacktrace", Log.getStackTraceString(je));
        } catch (JSONException je2) {
            // the error details are optional, reply anyway
        }
        // The reply uses the failing request's message id with PROTOCOL_ERROR (code 8), and
        // happens even when the details above could not be added.
        interOpChannel.reply(message.getMessageId(), StatusCode.PROTOCOL_ERROR, data);
        ExceptionHandling.tryIgnore(je);
    }

    public int postDelayed(Runnable runnable, long delayMillis) {
        // After dispose nothing is scheduled. The method returns -1, the same value the registry
        // returns when posting fails.
        if (isDisposed) {
            return -1;
        }
        int handlerId = HandlerRegistry.getInstance().postDelayed(runnable, delayMillis);
        // Only real ids are tracked, so dispose never tries to cancel -1.
        if (handlerId != -1) {
            synchronized (pendingHandlerIds) {
                pendingHandlerIds.add(handlerId);
            }
        }
        return handlerId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }
}
