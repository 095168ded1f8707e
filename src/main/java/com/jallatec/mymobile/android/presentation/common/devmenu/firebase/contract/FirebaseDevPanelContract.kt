/*
 * Empty View, Router and Presenter types that tie the developer panel to the base MVP contract and
 * add no members.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.contract

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface FirebaseDevPanelContract {

    interface View : BaseContract.View {
    }

    interface Router : BaseContract.Router {
    }

    interface Presenter :
        BaseContract.Presenter<View, Router> {
    }
}
