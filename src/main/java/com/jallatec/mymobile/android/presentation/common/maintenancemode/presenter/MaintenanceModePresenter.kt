/*
 * The presenter for maintenance mode is built by injection with no dependencies, and it takes all
 * its behaviour from BasePresenter, typed to this contract's view and router.
 */
package com.jallatec.mymobile.android.presentation.common.maintenancemode.presenter

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.maintenancemode.contract.MaintenanceModeContract
import javax.inject.Inject

class MaintenanceModePresenter @Inject constructor() :
    BasePresenter<MaintenanceModeContract.View, MaintenanceModeContract.Router>(),
    MaintenanceModeContract.Presenter
