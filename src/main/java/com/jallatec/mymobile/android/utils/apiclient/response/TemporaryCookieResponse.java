/*
 * Read-only holder for one cookie string; no method sets it.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

public class TemporaryCookieResponse {

    private String cookie;

    public String getCookie() {
        return cookie;
    }

}
