package com.dortelor.sdk;

/**
 * Owns the app session state that the app session payloads read.
 */
public interface SessionOwner {
    Object getSessionState();
}
