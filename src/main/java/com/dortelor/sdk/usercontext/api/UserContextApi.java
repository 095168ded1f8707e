/*
 * Process-wide single instance that wires a UserContextProvider to a creator reading from the
 * device, its own event bus and its own single-threaded executor, then subscribes it. Each
 * requestUserContext call runs provider.refresh() on that executor and completes or fails a
 * PendingOperation with the second element of the result. The listener given to the provider posts
 * one main-looper task per registered UserContextUpdateListener.
 */
package com.dortelor.sdk.usercontext.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.feature.FeatureToggles;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.pendingoperation.PendingOperation;
import com.dortelor.sdk.threading.executors.TaskExecutor2;
import com.dortelor.sdk.usercontext.DeviceUserContextSource;
import com.dortelor.sdk.usercontext.UserContextCreator;
import com.dortelor.sdk.usercontext.UserContextProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's entry to the user context, kept by the SDK's UserContextProvider. A request rebuilds
 * the context in the background; listeners hear of every context that differs from the one
 * before, on the main thread.
 */
public final class UserContextApi {

    @Nullable
    private static UserContextApi instance;

    private final TaskExecutor2 executor = new TaskExecutor2();
    private final UserContextProvider provider;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UserContextUpdateListener> listeners = new CopyOnWriteArrayList<>();

    private UserContextApi(Context context) {
        // Keeping the application context avoids holding a shorter-lived context such as an
        // activity for the life of the process. It falls back to the given context when
        // getApplicationContext returns null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.provider = new UserContextProvider(executor,
                new UserContextCreator(new DeviceUserContextSource(appContext)),
                new EventBus(new com.dortelor.sdk.util.Clock()), new Logger2("UserContext"), new FeatureToggles());
        provider.subscribe();
        provider.addListener(pair -> {
            UserContext current = pair.getSecond();
            for (UserContextUpdateListener listener : listeners) {
                // current is taken once per change, so every listener posted here gets the same
                // context object.
                mainHandler.post(() -> listener.onUserContextUpdated(current));
            }
        });
    }

    /**
     * Synchronized so that two first calls on different threads cannot each build an instance.
     * Later calls return the first instance and ignore their context argument.
     */
    public static synchronized UserContextApi getInstance(Context context) {
        if (instance == null) {
            instance = new UserContextApi(context);
        }
        return instance;
    }

    public PendingOperation<UserContext> requestUserContext() {
        PendingOperation<UserContext> operation = new PendingOperation<>();
        executor.execute(() -> {
            try {
                operation.complete(provider.refresh().getSecond());
            } catch (RuntimeException e) {
                // A runtime failure of the rebuild reaches the caller through fail rather than
                // ending the task silently on the executor thread.
                operation.fail(e);
            }
        });
        return operation;
    }

    public void addUserContextUpdateListener(UserContextUpdateListener listener) {
        listeners.add(listener);
    }
}
