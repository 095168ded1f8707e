/*
 * Forwards each overlay event straight to the view through viewAction and keeps no state of its
 * own. A retrieved path is loaded, and both connect and close end in sendRedirectEvent for the
 * same path.
 */
package com.jallatec.mymobile.android.presentation.full.arlolink

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class ArloLinkOverlayPresenter @Inject constructor() : BasePresenter<ArloLinkOverlayContract.View, ArloLinkOverlayContract.Router>(), ArloLinkOverlayContract.Presenter {
    /**
     * code and state pass through unchanged, nulls included.
     */
    override fun onConnect(path: String, code: String?, state: String?) {
        viewAction { sendRedirectEvent(path, code, state) }
    }

    override fun onCloseButtonClicked(path: String) {
        // Closing redirects to the path without a code or state.
        viewAction { sendRedirectEvent(path, null, null) }
    }

    override fun onPathRetrieved(path: String) {
        viewAction { loadPath(path) }
    }
}
