/*
 * Declares empty view, router and presenter interfaces that add nothing to the BaseContract roles
 * they extend.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor.history

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface TalvoNorHistoryContract {
    interface View : BaseContract.View {
    }

    interface Router : BaseContract.Router {

    }

    interface Presenter : BaseContract.Presenter<View, Router> {

    }
}
