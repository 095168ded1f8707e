/*
 * Holds a camera user id and password.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

public class IpCamCredentialsResponse {

    private String password;
    private String userId;

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters return this, so calls chain, e.g. new
     * IpCamCredentialsResponse().setPassword(p).setUserId(u).
     */
    public IpCamCredentialsResponse setPassword(String password) {
        this.password = password;
        return this;
    }

    public IpCamCredentialsResponse setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
