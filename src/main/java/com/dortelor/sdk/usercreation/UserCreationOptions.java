/*
 * Immutable holder of the authentication code that user creation needs. The Builder takes the code
 * as its only constructor argument, so build() cannot leave it unset. Nothing here checks the code
 * for null or emptiness.
 */
package com.dortelor.sdk.usercreation;

/**
 * What Dortelor.createUser needs: the authentication code the app's backend issued for the user.
 */
public final class UserCreationOptions {

    private final String authenticationCode;

    private UserCreationOptions(Builder builder) {
        this.authenticationCode = builder.authenticationCode;
    }

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public static final class Builder {
        private final String authenticationCode;

        public Builder(String authenticationCode) {
            this.authenticationCode = authenticationCode;
        }

        public UserCreationOptions build() {
            return new UserCreationOptions(this);
        }
    }
}
