/*
 * Gives HiddenContract an injectable presenter that adds no behaviour beyond what BasePresenter
 * already provides.
 */
package com.jallatec.mymobile.android.presentation.full.oblazo

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class HiddenPresenter @Inject constructor() : BasePresenter<HiddenContract.View, HiddenContract.Router>(), HiddenContract.Presenter
