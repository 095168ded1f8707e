/*
 * Declares the web placeholder screen's roles. The presenter handles three events. The view either
 * shows its web view or sends login data with a deep link. The router switches the app to lite
 * mode.
 */
package com.jallatec.mymobile.android.presentation.full.webplaceholder

import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface WebPlaceholderContract {
    interface View : BaseContract.View {
        fun showWebView()
        fun sendNotifyEvents(loginResponseData: LoginResponseData, deepLink: String)
    }

    interface Router : BaseContract.Router {
        fun navigateToLiteMode()
    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        fun onNavigateToLiteEvent()
        fun onShouldNotifyLoggedIn()
        fun onShouldShowWebView()
    }
}
