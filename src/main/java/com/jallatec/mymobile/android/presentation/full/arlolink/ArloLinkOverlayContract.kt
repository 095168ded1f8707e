/*
 * Declares the view, router and presenter roles for an overlay that loads a path and later reports
 * a redirect for that path, carrying a code and a state that may each be null.
 */
package com.jallatec.mymobile.android.presentation.full.arlolink

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface ArloLinkOverlayContract {

    interface View : BaseContract.View {
        fun loadPath(path: String)
        fun sendRedirectEvent(path: String, code: String?, state: String?)
        /**
         * onSubmit defaults to null, so callers may show the error with no follow-up action.
         */
        fun showArloLinkError(onSubmit: (() -> Unit)? = null)
    }

    interface Router : BaseContract.Router {
        fun navigateBack()
    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        fun onPathRetrieved(path: String)
        fun onConnect(path: String, code: String?, state: String?)
        fun onCloseButtonClicked(path: String)
    }
}
