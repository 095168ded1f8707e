package com.jallatec.mymobile.android.hybrid;

/**
 * Defines the different options for URL of the web app.
 */
public enum WebAppURL {

    /**
     * The production web app URL.
     */
    PRODUCTION("https://mymobile.example/react/dist/release"),

    /**
     * The system test web app URL.
     */
    SYSTEST("https://mymobile.sys.example/react/dist/release"),

    /**
     * The bundled web app URL.
     */
    BUNDLED("file:///android_asset/webapp/bundle/" + "latest-debug".replace(':', '.')
            + "/index.html"),

    /**
     * The debug web app URL.
     */
    DEVELOP("react/dist/debug"),

    /**
     * The custom debug web app URL.
     */
    CUSTOM("master/dist/debug"),

    /**
     * The custom optimized web app URL.
     */
    CUSTOM_OPTIMIZED("master/dist/optimized");

    private String value;

    WebAppURL(String value) {
        this.value = value;
    }

    /**
     * Returns an URL value.
     *
     * @return URL value.
     */
    public String getURL() {
        // The bundled value ends in a file, so it gets no trailing slash; every other value is a
        // directory, e.g. DEVELOP gives "react/dist/debug/".
        if (this == BUNDLED) {
            return value;
        } else {
            return value + "/";
        }
    }

    /**
     * Changes the shared enum constant for the whole process, affecting every later getURL() call.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
