package com.jallatec.mymobile.android.common.session

/**
 * Sealed, so every exhaustive `when` over session states must handle any state added here.
 */
internal sealed class SessionState {

    /**
     * User has been authenticated and has access to the app.
     */
    data object Authenticated : SessionState()

    /**
     * User has been given demo access to the app.
     */
    data object AuthenticatedDemo : SessionState()

    /**
     * User has been logged out from the app.
     */
    data object Unauthenticated : SessionState()

    /**
     * Authentication to the backend is ongoing.
     */
    data object PerformingAuthentication : SessionState()

    /**
     * The server has expired the client's session and it needs to re-authenticate.
     */
    data object SessionExpired : SessionState()
}
