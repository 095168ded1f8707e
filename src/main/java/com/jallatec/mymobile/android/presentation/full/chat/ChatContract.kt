package com.jallatec.mymobile.android.presentation.full.chat

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

/**
 * Contract of the assistant chat screen; it adds nothing to the base contracts.
 */
interface ChatContract {
    interface View : BaseContract.View

    interface Router : BaseContract.Router

    interface Presenter : BaseContract.Presenter<View, Router>
}
