/*
 * Sorts login failures into groups for sign-in, installation lookup and app session, plus a
 * top-level fallback. Because the hierarchy is sealed, a when over it can be exhaustive.
 */
package com.jallatec.mymobile.android.domain.models.errors.ui.login

import java.io.Serializable

sealed class UiLoginErrorType : Serializable {

    sealed class Login : UiLoginErrorType() {
        data object UserBlocked : Login()
        data object WrongPassword : Login()
        data object Untracked : Login()
        data object Unknown : Login()
    }

    sealed class Installations : UiLoginErrorType() {
        data object Empty : Installations()
        data object Unknown : Installations()
    }

    sealed class AppSession : UiLoginErrorType() {
        /**
         * UiLoginErrorType.AppSession here is the same class as the enclosing AppSession.
         */
        data object AppSessionNetworkUnreachable : UiLoginErrorType.AppSession()
        data object ExpiredUserTokenSession : UiLoginErrorType.AppSession()
        data object InformationNoLongerAvailable : UiLoginErrorType.AppSession()
    }

    /**
     * This is a different object from Login.Unknown and Installations.Unknown, so checks must name
     * the full nested path.
     */
    data object Unknown : UiLoginErrorType()
}
