/*
 * Declares the MVP view, presenter and router roles for the developer menu, adding nothing beyond
 * the base contracts.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface DevMenuContract {
    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View, Router>

    interface Router : BaseContract.Router
}
