package com.jallatec.mobile.camlib.wifisetup.generic;

/**
 * A camera found nearby during setup, known by the last four characters of its name.
 */
public class LocalDiscoveredCamera {

    private String lastFourCharacters;

    public LocalDiscoveredCamera() {
    }

    public LocalDiscoveredCamera(String lastFourCharacters) {
        this.lastFourCharacters = lastFourCharacters;
    }

    public String getLastFourCharacters() {
        return lastFourCharacters;
    }

    public void setLastFourCharacters(String lastFourCharacters) {
        this.lastFourCharacters = lastFourCharacters;
    }
}
