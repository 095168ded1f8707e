/*
 * Presenter for the developer menu that only inherits base presenter behaviour and is created
 * through constructor injection.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class DevMenuPresenter @Inject constructor() :
    BasePresenter<DevMenuContract.View, DevMenuContract.Router>(),
    DevMenuContract.Presenter
