package com.jallatec.mymobile.android.presentation.full.chat

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

/**
 * Screen contract of the assistant chat; it adds nothing to the base view, router and presenter
 * contracts.
 */
interface ChatContract {
    interface View : BaseContract.View

    interface Router : BaseContract.Router

    interface Presenter : BaseContract.Presenter<View, Router>
}
