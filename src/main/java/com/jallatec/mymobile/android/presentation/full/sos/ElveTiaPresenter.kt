package com.jallatec.mymobile.android.presentation.full.sos

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

/**
 * Adds no behaviour of its own; everything comes from BasePresenter.
 */
class ElveTiaPresenter @Inject constructor() : BasePresenter<ElveTiaContract.View, ElveTiaContract.Router>(),
    ElveTiaContract.Presenter
