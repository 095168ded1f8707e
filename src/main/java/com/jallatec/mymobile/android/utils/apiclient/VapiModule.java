package com.jallatec.mymobile.android.utils.apiclient;

/**
 * Every prefix ends with "/" so that VapiEndpoint can append a path to it. For example, IPCAM with
 * "x" gives "ipcam/x".
 */
public enum VapiModule {
    /**
     * Xbn applications (default).
     */
    XBN("xbn/2/"),

    /**
     * Nest services support module
     */
    NEST("nest/nest/"),

    /**
     * IP cam support module
     */
    IPCAM("ipcam/"),

    /**
     * Customer Applications
     */
    CUSTOMER_APPLICATION("customerapplication/customerapplication/");

    /**
     * The actual module path prefix.
     */
    private String modulePath;

    /**
     * Create an enum with a module path
     *
     * @param modulePath The path prefix used for this module, e.g nest/nest/.
     */
    private VapiModule(final String modulePath) {
        this.modulePath = modulePath;
    }

    /**
     * @return The actual module path prefix.
     */
    public String getModulePath() {
        return this.modulePath;
    }

}
