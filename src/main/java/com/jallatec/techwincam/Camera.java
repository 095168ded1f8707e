package com.jallatec.techwincam;

/**
 * A camera known to the library: its XMPP address, serial, model and state. The features follow
 * from the model name.
 */
public class Camera {

    private final String jid;
    private final String serial;
    private String name;
    private String privateKey;
    private String modelNameRaw;
    private boolean online;
    private String tag;
    private SubscriptionState subscriptionState;

    public Camera(String jid, String serial) {
        this.jid = jid;
        this.serial = LibTechwinCamUtil.formatSerial(serial);
    }

    public String getJID() {
        return jid;
    }

    public String getSerial() {
        return serial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getModelNameRaw() {
        return modelNameRaw;
    }

    public void setModelNameRaw(String modelNameRaw) {
        this.modelNameRaw = modelNameRaw;
    }

    public CameraModel getModel() {
        return CameraModel.parse(modelNameRaw);
    }

    /**
     * Null until a known model name is set.
     */
    public CameraFeatureSet getFeatures() {
        return LibTechwinCamUtil.getFeatureSetForModel(getModel());
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The presence subscription between the user and the camera's XMPP address; null until the
     * roster reports it.
     */
    public SubscriptionState getSubscriptionState() {
        return subscriptionState;
    }

    /** The XMPP roster subscription states. */
    public enum SubscriptionState {
        NONE, TO, FROM, BOTH
    }

    @Override
    public String toString() {
        return "Camera " + serial + " (" + jid + ", " + modelNameRaw + (online ? ", online)" : ", offline)");
    }
}
