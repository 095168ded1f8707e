/*
 * Holds one completion state that moves once from pending to succeeded or failed. complete and
 * fail both go through finish, which under the lock records the outcome and takes the waiting
 * listeners; addOnCompleteListener either queues a listener or, when the outcome is already set,
 * posts it at once. Every listener call is posted to the main looper, so a listener never runs
 * inside the caller's own call.
 */
package com.dortelor.sdk.pendingoperation;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an asynchronous SDK call. Listeners run on the main thread once the operation
 * completes; a listener added after completion runs right away.
 */
public class PendingOperation<T> {

    public interface OnCompleteListener<T> {
        void onComplete(PendingOperation<T> operation);
    }

    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean complete;
    private boolean successful;
    @Nullable
    private T result;
    @Nullable
    private Exception error;

    public static <T> PendingOperation<T> completed(@Nullable T result) {
        PendingOperation<T> operation = new PendingOperation<>();
        operation.complete(result);
        return operation;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return successful;
    }

    @Nullable
    public synchronized T getResult() {
        return result;
    }

    @Nullable
    public synchronized Exception getError() {
        return error;
    }

    public void complete(@Nullable T result) {
        finish(true, result, null);
    }

    public void fail(Exception error) {
        finish(false, null, error);
    }

    private void finish(boolean successful, @Nullable T result, @Nullable Exception error) {
        List<OnCompleteListener<T>> toNotify;
        synchronized (this) {
            // Only the first finish counts; a later complete or fail returns here, so result,
            // error and the success flag never change once set.
            if (complete) {
                return;
            }
            this.complete = true;
            this.successful = successful;
            this.result = result;
            this.error = error;
            // Listeners are copied and cleared inside the lock but posted outside it, so each
            // registration is notified exactly once and a listener added concurrently either lands
            // in this copy or sees complete and posts itself.
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<T> listener : toNotify) {
            handler.post(() -> listener.onComplete(this));
        }
    }

    public PendingOperation<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        handler.post(() -> listener.onComplete(this));
        return this;
    }
}
