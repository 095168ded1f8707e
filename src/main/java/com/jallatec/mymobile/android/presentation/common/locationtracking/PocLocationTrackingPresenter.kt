/*
 * Injectable location tracking presenter that adds nothing to BasePresenter beyond binding
 * PocLocationTrackingContract's View and Router types.
 */
package com.jallatec.mymobile.android.presentation.common.locationtracking

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class PocLocationTrackingPresenter @Inject constructor() :
    BasePresenter<PocLocationTrackingContract.View, PocLocationTrackingContract.Router>(),
    PocLocationTrackingContract.Presenter
