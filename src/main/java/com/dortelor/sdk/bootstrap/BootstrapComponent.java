package com.dortelor.sdk.bootstrap;

import androidx.annotation.Nullable;

import com.microsoft.thrifty.Struct;

import java.util.Map;

/**
 * A component the SDK creates when it starts: it subscribes to what it handles, names the stored
 * events it needs (by event class, with the time from which it needs them), and drops its state
 * when the SDK's kill switch turns it off.
 */
public interface BootstrapComponent {

    void subscribe();

    void onKillswitchActivated();

    @Nullable
    Map<Class<? extends Struct>, Long> getRequiredEvents();
}
