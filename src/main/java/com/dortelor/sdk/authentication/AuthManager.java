/*
 * Stores the session as two strings in a private preferences file and rebuilds a Session from them
 * on each read. A stored user id alone marks a session, so the token may come back null.
 */
package com.dortelor.sdk.authentication;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.Optional;

/**
 * Keeps the session of the SDK's user in the SDK's private preferences.
 */
public class AuthManager {

    private static final String PREFERENCES = "dortelor_sdk_auth";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;

    public AuthManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public Optional<Session> getSession() {
        String userId = preferences.getString(KEY_USER_ID, null);
        String token = preferences.getString(KEY_TOKEN, null);
        // A token without a user id counts as no session.
        return userId == null ? Optional.<Session>empty() : Optional.of(new Session(userId, token));
    }

    public void setSession(@Nullable Session session) {
        if (session == null) {
            // A null session clears every key in this preferences file, not just the two session
            // keys.
            preferences.edit().clear().apply();
        } else {
            // apply() writes to disk in the background, but the in-memory values change at once,
            // so a getSession right after sees the new session.
            preferences.edit()
                    .putString(KEY_USER_ID, session.getUserId())
                    .putString(KEY_TOKEN, session.token)
                    .apply();
        }
    }
}
