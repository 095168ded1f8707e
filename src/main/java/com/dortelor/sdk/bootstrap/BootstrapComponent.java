package com.dortelor.sdk.bootstrap;

/**
 * Marks a component the SDK creates when it starts, so it can subscribe to what it handles.
 */
public interface BootstrapComponent {
}
