/*
 * Injectable dev menu presenter that adds nothing to BasePresenter; it only fixes the View and
 * Router types from DevMenuContract.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.main.presenter

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.devmenu.main.contract.DevMenuContract

import javax.inject.Inject

class DevMenuPresenter @Inject constructor() :
    BasePresenter<DevMenuContract.View, DevMenuContract.Router>(),
    DevMenuContract.Presenter
