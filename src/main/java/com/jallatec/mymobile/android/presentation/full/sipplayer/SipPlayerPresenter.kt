package com.jallatec.mymobile.android.presentation.full.sipplayer

import com.jallatec.mymobile.android.domain.models.cameras.sip.SipPlayerError
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

/**
 * Starts the view's stream once the connection info is read; an unreadable one is shown as an
 * error that leaves the player when closed.
 */
class SipPlayerPresenter @Inject constructor() : BasePresenter<SipPlayerContract.View, SipPlayerContract.Router>(),
    SipPlayerContract.Presenter {

    override fun onConnectionInfoDataRetrieved() {
        viewAction { initViewModel() }
    }

    override fun onRetrieveConnectionInfoError(sipPlayerError: SipPlayerError, message: String, attributes: String) {
        viewAction { showError(sipPlayerError) { routerAction { navigateBack(null) } } }
    }
}
