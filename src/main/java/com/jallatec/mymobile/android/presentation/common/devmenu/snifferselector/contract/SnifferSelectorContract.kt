/*
 * Declares empty View, Router and Presenter interfaces for the sniffer selector, tying its
 * presenter to that view and router.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.snifferselector.contract

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface SnifferSelectorContract {
    interface View: BaseContract.View
    interface Router: BaseContract.Router
    interface Presenter: BaseContract.Presenter<View, Router>
}
