package com.jallatec.mymobile.android.presentation.full.sipplayer

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

/**
 * Adds no behaviour of its own; everything comes from BasePresenter.
 */
class SipPlayerPresenter @Inject constructor() : BasePresenter<SipPlayerContract.View, SipPlayerContract.Router>(),
    SipPlayerContract.Presenter
