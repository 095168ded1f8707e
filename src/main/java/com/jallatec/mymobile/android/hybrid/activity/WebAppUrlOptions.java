/*
 * Mutable value that holds the web app URL, given at construction, plus an optional username and
 * password that remain null unless set. Every setter returns this, so calls can be chained after
 * the constructor.
 */
package com.jallatec.mymobile.android.hybrid.activity;

/**
 * Web app URL together with optional credentials.
 */
public class WebAppUrlOptions {

    /**
     * Username and password are public, so they can also be set without going through the setters.
     */
    public String username;
    public String password;
    public String url;

    public WebAppUrlOptions(String url) {
        this.url = url;
    }

    public String getPassword() {
        return password;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public WebAppUrlOptions setPassword(String password) {
        this.password = password;
        return this;
    }

    public WebAppUrlOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebAppUrlOptions setUsername(String username) {
        this.username = username;
        return this;
    }
}
