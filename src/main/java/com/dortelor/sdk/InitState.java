/*
 * The three states of SDK initialization: not started, under way, finished.
 */
package com.dortelor.sdk;

public enum InitState {
    NOT_INITIALIZED,
    INITIALIZATION_IN_PROGRESS,
    INITIALIZED
}
