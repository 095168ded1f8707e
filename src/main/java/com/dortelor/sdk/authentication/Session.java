package com.dortelor.sdk.authentication;

/**
 * The SDK's signed-in user: the backend's user id and the token its requests carry.
 */
public final class Session {

    public final String token;
    private final String userId;

    public Session(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }
}
