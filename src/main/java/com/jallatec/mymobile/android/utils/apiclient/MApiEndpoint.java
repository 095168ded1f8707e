/*
 * Endpoint resolved against the environment's mApi server; final keeps subclasses from choosing
 * another.
 */
package com.jallatec.mymobile.android.utils.apiclient;

public class MApiEndpoint extends ApiEndpoint {

    public MApiEndpoint(final String path) {
        super(path);
    }

    @Override
    public final ApiServer getApiServer(final BackendEnvironment backendEnvironment) {
        return backendEnvironment.getmApiServer();
    }


}
