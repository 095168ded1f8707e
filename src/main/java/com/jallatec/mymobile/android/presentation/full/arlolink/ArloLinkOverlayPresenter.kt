package com.jallatec.mymobile.android.presentation.full.arlolink

import androidx.room.support.e_2
import androidx.room.support.h_2
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

/**
 * Holds no state; each callback becomes exactly one view action built from its arguments.
 */
class ArloLinkOverlayPresenter @Inject constructor() : BasePresenter<ArloLinkOverlayContract.View, ArloLinkOverlayContract.Router>(), ArloLinkOverlayContract.Presenter {
    override fun onConnect(path: String, code: String?, state: String?) {
        viewAction(h_2(path, 4, code, state))
    }

    override fun onCloseButtonClicked(path: String) {
        viewAction(e_2(path, 2))
    }

    override fun onPathRetrieved(path: String) {
        viewAction(e_2(path, 3))
    }
}
