package com.jallatec.mymobile.android.hybrid.interop.handler;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Delayed work on the main thread, each posting under an id by which it can be cancelled.
 */
public final class HandlerRegistry {
    private static final HandlerRegistry INSTANCE = new HandlerRegistry();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Runnable> pending = new HashMap<>();
    private int nextId = 1;

    private HandlerRegistry() {
    }

    public static HandlerRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Runs runnable on the main thread after delayMillis.
     *
     * @return the id to cancel it with, or -1 when it could not be posted
     */
    public synchronized int postDelayed(Runnable runnable, long delayMillis) {
        final int id = nextId++;
        Runnable wrapper = () -> {
            synchronized (HandlerRegistry.this) {
                if (pending.remove(id) == null) {
                    return;
                }
            }
            runnable.run();
        };
        if (!handler.postDelayed(wrapper, delayMillis)) {
            return -1;
        }
        pending.put(id, wrapper);
        return id;
    }

    /** Cancels the posting with this id if it has not run yet. */
    public synchronized void cancel(int id) {
        Runnable wrapper = pending.remove(id);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }
}
