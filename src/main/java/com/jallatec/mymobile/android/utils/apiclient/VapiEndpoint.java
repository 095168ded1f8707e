package com.jallatec.mymobile.android.utils.apiclient;

/**
 * VAPI endpoint with knowledge about which server are valid for it.
 */
@SuppressWarnings("WeakerAccess")
public class VapiEndpoint extends ApiEndpoint {

    /**
     * Create an endpoint on default module (xbn)
     *
     * @param path The path for the request excluding module name.
     */
    public VapiEndpoint(final String path) {
        // Module prefixes end with "/", so path is appended directly. For example, "foo" gives
        // "xbn/2/foo".
        super(VapiModule.XBN.getModulePath() + path);
    }

    /**
     * Create an endpoint on custom module.
     *
     * @param path   The path for the request excluding module name.
     * @param module The module of this entry point.
     */
    public VapiEndpoint(final String path, final VapiModule module) {
        // module must not be null. The resulting path is the module prefix followed by path.
        super(module.getModulePath() + path);
    }


    @Override
    public ApiServer getApiServer(final BackendEnvironment backendEnvironment) {
        return backendEnvironment.getVapiServer();
    }

}
