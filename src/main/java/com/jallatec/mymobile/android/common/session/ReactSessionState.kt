/*
 * Lists the three session states: authenticated, authenticated demo and unauthenticated.
 */
package com.jallatec.mymobile.android.common.session

sealed class ReactSessionState {
    data object Authenticated : ReactSessionState()

    data object AuthenticatedDemo : ReactSessionState()

    data object Unauthenticated : ReactSessionState()
}
