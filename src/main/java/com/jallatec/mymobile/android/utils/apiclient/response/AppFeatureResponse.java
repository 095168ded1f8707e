/*
 * Carries a single enabled flag, which is false unless set.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

public class AppFeatureResponse {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
