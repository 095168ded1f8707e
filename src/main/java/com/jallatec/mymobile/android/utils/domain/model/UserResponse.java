package com.jallatec.mymobile.android.utils.domain.model;

/**
 * The current user as the user resource gives it.
 */
public class UserResponse {

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }
}
