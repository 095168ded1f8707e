/*
 * Declares the view, router and presenter roles of the oblazo Hidden screen, each adding nothing
 * to BaseContract.
 */
package com.jallatec.mymobile.android.presentation.full.oblazo

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface HiddenContract {
    interface View : BaseContract.View

    interface Router : BaseContract.Router

    interface Presenter : BaseContract.Presenter<View, Router>
}
