/*
 * Records the app's lifecycle state in stored preferences. The androidx lifecycle calls the
 * annotated methods on create, start, stop and destroy, and each one logs the event and writes the
 * matching ObserverState through CorePreferenceUtils. The context may be null: then the create,
 * stop and destroy handlers only log, while the start handler writes BACKGROUND with a null
 * context.
 */
package com.oblazo.android.commons.observers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.oblazo.android.commons.models.ObserverState;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OblazoLifeObserver implements LifecycleObserver {

    @NotNull
    private final Log log;
    @Nullable
    private final Context context;


    public OblazoLifeObserver(@Nullable Context context) {
        this.context = context;
        this.log = new Log("OblazoLifeObserver");
    }


    @Nullable
    public final Context getContext() {
        return context;
    }

    /**
     * ON_STOP maps to BACKGROUND and ON_START to FOREGROUND, so the stored state follows whether
     * the app is visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        log.d("app is on background").writeLog();
        if (context != null) {
            CorePreferenceUtils.setObserverState(context, ObserverState.BACKGROUND);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onEnterCreate() {

        log.d("app is on create").writeLog();

        if (context != null) {
            CorePreferenceUtils.setObserverState(context, ObserverState.CREATE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onEnterDestroy() {
        log.d("app is on destroy").writeLog();

        if (context != null) {
            CorePreferenceUtils.setObserverState(context, ObserverState.DESTROY);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {
        log.d("app is on foreground").writeLog();

        if (context != null) {
            CorePreferenceUtils.setObserverState(context, ObserverState.FOREGROUND);
        } else {
            log.d("there is no context").writeLog();
            // Without a context, start records BACKGROUND rather than FOREGROUND and passes null
            // as the context to the preference helper.
            CorePreferenceUtils.setObserverState(null, ObserverState.BACKGROUND);
        }

    }

}
