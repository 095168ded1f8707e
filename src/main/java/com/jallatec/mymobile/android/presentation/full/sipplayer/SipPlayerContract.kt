package com.jallatec.mymobile.android.presentation.full.sipplayer

import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipPlayerError
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

/**
 * Screen contract of the SIP camera player: the view starts the stream once the presenter has its
 * connection info, and shows errors; the router leaves the player.
 */
interface SipPlayerContract {
    interface View : BaseContract.View {
        fun initViewModel()
        fun toggleScreenOrientation()
        fun showError(sipPlayerError: SipPlayerError, onSubmit: (() -> Unit)?)
        fun renderSnapshot(base64: String?)
    }

    interface Router : BaseContract.Router {
        fun navigateBack(sipStreamError: FinishSipStreamingReason?)
    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        fun onConnectionInfoDataRetrieved()
        fun onRetrieveConnectionInfoError(sipPlayerError: SipPlayerError, message: String, attributes: String)
    }
}
