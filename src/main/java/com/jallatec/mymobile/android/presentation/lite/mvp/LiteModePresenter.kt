/*
 * Lite Mode presenter, created by injection, that adds no behaviour to BasePresenter beyond tying
 * in the Lite Mode contract.
 */
package com.jallatec.mymobile.android.presentation.lite.mvp

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import javax.inject.Inject

class LiteModePresenter @Inject constructor() :
    BasePresenter<LiteModeContract.View, LiteModeContract.Router>(),
    LiteModeContract.Presenter<LiteModeContract.View, LiteModeContract.Router>
