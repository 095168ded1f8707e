/*
 * Declares the location tracking screen's View, Presenter and Router with no members of their own;
 * Presenter binds this View and Router.
 */
package com.jallatec.mymobile.android.presentation.common.locationtracking

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface PocLocationTrackingContract {

    interface View : BaseContract.View {

    }

    interface Presenter : BaseContract.Presenter<View, Router> {

    }

    interface Router : BaseContract.Router {

    }
}
