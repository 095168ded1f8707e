/*
 * Holds a session's access and refresh tokens, their expiry values as longs, and a vid string.
 * Each setter returns this, so calls can be chained, as in new
 * JwtSessionResponse().setAccessToken(a).setRefreshToken(r).
 */
package com.jallatec.mymobile.android.utils.apiclient.response.jwt;

public class JwtSessionResponse {
    private String accessToken;
    private String refreshToken;
    /**
     * Expiry values are primitive longs, so an unset expiry reads 0; this class does not fix their
     * unit.
     */
    private long accessTokenExpire;
    private long refreshTokenExpire;
    private String vid;

    /**
     * Getters and Setters
     */

    public String getAccessToken() {
        return accessToken;
    }

    public long getAccessTokenExpire() {
        return accessTokenExpire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getRefreshTokenExpire() {
        return refreshTokenExpire;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Returns this instance instead of void, which lets setters be chained in one expression.
     */
    public JwtSessionResponse setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public JwtSessionResponse setAccessTokenExpire(long accessTokenExpire) {
        this.accessTokenExpire = accessTokenExpire;
        return this;
    }

    public JwtSessionResponse setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public JwtSessionResponse setRefreshTokenExpire(long refreshTokenExpire) {
        this.refreshTokenExpire = refreshTokenExpire;
        return this;
    }

    public JwtSessionResponse setVid(String vid) {
        this.vid = vid;
        return this;
    }
}
