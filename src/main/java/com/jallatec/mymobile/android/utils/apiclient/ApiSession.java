/*
 * Holds the user name and tokens of an API session and copies them to and from a wearable DataMap.
 * A session starts either from a user name and vid token or from a JWT session response, whose
 * values setTokens copies in. The setters return the same instance so calls can be chained.
 * writeMap and readMap use the same seven keys, so a map written by one session restores every
 * field when read into a blank instance from spawn.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import com.google.android.gms.wearable.DataMap;
import com.jallatec.mymobile.android.utils.apiclient.response.jwt.JwtSessionResponse;
import com.jallatec.mymobile.android.utils.dataservice.wearable.WearDataMappable;

/**
 * Available authorization session for the api.
 */
@SuppressWarnings("WeakerAccess")
public class ApiSession implements WearDataMappable {

    public String username;

    public boolean operator;

    public String vidToken;

    public String refreshToken;

    public long refreshTokenExpire;

    public String accessToken;

    public long accessTokenExpire;

    /**
     * Instantiate session, used by data map model.
     */
    public ApiSession() {
    }

    /**
     * Instantiate session with basic info needed to use some api aspects.
     *
     * @param username The user name, trimmed when set.
     * @param vidToken The vid token.
     */
    public ApiSession(final String username, final String vidToken) {
        // Trims surrounding whitespace; a null name is stored as null instead of throwing.
        this.username = username != null ? username.trim() : username;
        this.vidToken = vidToken;
    }

    /**
     * Creat a tokenized session object from response
     */
    public ApiSession(final JwtSessionResponse data) {
        // Only the vid and token fields come from the response; username stays null and operator
        // stays false.
        setTokens(data);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getAccessTokenExpire() {
        return accessTokenExpire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * @deprecated Not supposed to be used.
     */
    @Deprecated
    public long getRefreshTokenExpire() {
        return refreshTokenExpire;
    }

    public String getUsername() {
        return username;
    }

    public String getVidToken() {
        return vidToken;
    }

    public boolean isOperator() {
        return operator;
    }

    public ApiSession setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public ApiSession setAccessTokenExpire(final long accessTokenExpire) {
        this.accessTokenExpire = accessTokenExpire;
        return this;
    }

    public ApiSession setOperator(final boolean operator) {
        this.operator = operator;
        return this;
    }

    public ApiSession setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public ApiSession setRefreshTokenExpire(final long refreshTokenExpire) {
        this.refreshTokenExpire = refreshTokenExpire;
        return this;
    }

    /**
     * Overwrites the vid and all four token fields, leaving username and operator untouched; jwt
     * must not be null.
     */
    public ApiSession setTokens(final JwtSessionResponse jwt) {
        this.setVidToken(jwt.getVid());
        this.setRefreshToken(jwt.getRefreshToken());
        this.setRefreshTokenExpire(jwt.getRefreshTokenExpire());
        this.setAccessToken(jwt.getAccessToken());
        this.setAccessTokenExpire(jwt.getAccessTokenExpire());
        return this;
    }

    public ApiSession setUsername(final String username) {
        // Unlike the two-argument constructor, stores the name as given, without trimming.
        this.username = username;
        return this;
    }

    public ApiSession setVidToken(final String vidToken) {
        this.vidToken = vidToken;
        return this;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public WearDataMappable spawn() {
        // Returns a blank session for readMap to fill.
        return new ApiSession();
    }

    @Override
    public void readMap(final DataMap dataMap) {
        // Keys must match writeMap; a missing key gives the DataMap default, null for strings,
        // false for booleans and 0 for longs.
        this.username = dataMap.getString("username");
        this.operator = dataMap.getBoolean("operator");
        this.vidToken = dataMap.getString("vidToken");
        this.refreshToken = dataMap.getString("refreshToken");
        this.refreshTokenExpire = dataMap.getLong("refreshTokenExpire");
        this.accessToken = dataMap.getString("accessToken");
        this.accessTokenExpire = dataMap.getLong("accessTokenExpire");
    }

    @Override
    public DataMap writeMap() {
        final DataMap dataMap = new DataMap();
        dataMap.putString("username", this.username);
        dataMap.putBoolean("operator", this.operator);
        dataMap.putString("vidToken", this.vidToken);
        dataMap.putString("refreshToken", this.refreshToken);
        // Expiry values are written as raw longs with no conversion, so they read back unchanged.
        dataMap.putLong("refreshTokenExpire", this.refreshTokenExpire);
        dataMap.putString("accessToken", this.accessToken);
        dataMap.putLong("accessTokenExpire", this.accessTokenExpire);
        return dataMap;
    }
}
