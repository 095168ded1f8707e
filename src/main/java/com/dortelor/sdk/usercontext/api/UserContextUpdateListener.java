/*
 * Callback given each changed current user context, on the main thread.
 */
package com.dortelor.sdk.usercontext.api;

public interface UserContextUpdateListener {
    void onUserContextUpdated(UserContext userContext);
}
