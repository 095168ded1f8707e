package com.dortelor.sdk.eventtimeline.timelines.creators;

/**
 * An on-device model that took part in a detection: its name, flavor (kind) and version.
 */
public final class MLModelInfo {

    private final String name;
    private final String flavor;
    private final String version;

    public MLModelInfo(String name, String flavor, String version) {
        this.name = name;
        this.flavor = flavor;
        this.version = version;
    }

    public String name() {
        return name;
    }

    public String flavor() {
        return flavor;
    }

    public String version() {
        return version;
    }
}
