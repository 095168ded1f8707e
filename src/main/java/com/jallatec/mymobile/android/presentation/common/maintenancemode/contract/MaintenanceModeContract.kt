/*
 * Ties together the view, router and presenter for maintenance mode; each one only extends its
 * base contract and adds nothing.
 */
package com.jallatec.mymobile.android.presentation.common.maintenancemode.contract

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface MaintenanceModeContract {

    interface View : BaseContract.View

    interface Router : BaseContract.Router

    interface Presenter : BaseContract.Presenter<View, Router>
}
