/*
 * Mutable holder describing how the hybrid app is launched. The StartMode must be passed to the
 * constructor. The device label, giid and push message stay null until their setters are called.
 * The fields are public and are also reachable through getters and setters, so either path reads
 * and writes the same state.
 */
package com.jallatec.mymobile.android.hybrid;

import com.jallatec.mymobile.android.hybrid.push.PushMessage;

/**
 * specifies how the Hybrid App should be started.
 */
public class AppStartOptions {

    /**
     * Set at construction, but it can later be replaced, including with null, through setStartMode
     * or direct field access.
     */
    public StartMode startMode;

    public String   deviceLabel;

    public String   giid;

    public PushMessage pushMessage;

    public AppStartOptions(StartMode startMode) {
        this.startMode = startMode;
    }

    public String getDeviceLabel() {
        return deviceLabel;
    }

    public String getGiid() {
        return giid;
    }

    public PushMessage getPushMessage() {
        return pushMessage;
    }

    public StartMode getStartMode() {
        return startMode;
    }

    /**
     * Only this setter returns this, so it alone can be chained onto the constructor; the other
     * setters return void.
     */
    public AppStartOptions setDeviceLabel(String deviceLabel) {
        this.deviceLabel = deviceLabel;
        return this;
    }

    public void setGiid(String giid) {
        this.giid = giid;
    }

    public void setPushMessage(PushMessage pushMessage) {
        this.pushMessage = pushMessage;
    }

    public void setStartMode(StartMode startMode) {
        this.startMode = startMode;
    }
}
