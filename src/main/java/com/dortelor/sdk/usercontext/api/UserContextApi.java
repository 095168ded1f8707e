package com.dortelor.sdk.usercontext.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.dortelor.sdk.pendingoperation.PendingOperation;
import com.dortelor.sdk.usercontext.DeviceUserContextSource;
import com.dortelor.sdk.usercontext.UserContextCreator;
import com.dortelor.sdk.usercontext.UserContextPair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's entry to the user context. A request builds the context in the background; listeners
 * hear of every context that differs from the one before, on the main thread.
 */
public final class UserContextApi {

    @Nullable
    private static UserContextApi instance;

    private final UserContextCreator creator;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UserContextUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private UserContextPair pair = UserContextCreator.EMPTY_PAIR;

    private UserContextApi(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.creator = new UserContextCreator(new DeviceUserContextSource(appContext));
    }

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
                operation.complete(update(creator.buildUserContexts()));
            } catch (RuntimeException e) {
                operation.fail(e);
            }
        });
        return operation;
    }

    private UserContext update(UserContextPair newPair) {
        boolean changed;
        synchronized (this) {
            changed = !newPair.getSecond().equals(pair.getSecond());
            pair = newPair;
        }
        UserContext current = newPair.getSecond();
        if (changed) {
            for (UserContextUpdateListener listener : listeners) {
                mainHandler.post(() -> listener.onUserContextUpdated(current));
            }
        }
        return current;
    }

    public void addUserContextUpdateListener(UserContextUpdateListener listener) {
        listeners.add(listener);
    }

    public void removeUserContextUpdateListener(UserContextUpdateListener listener) {
        listeners.remove(listener);
    }
}
