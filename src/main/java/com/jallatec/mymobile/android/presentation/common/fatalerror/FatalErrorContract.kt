/*
 * Declares the fatal error screen's View, Presenter and Router with no members of their own;
 * Presenter binds this View and Router.
 */
package com.jallatec.mymobile.android.presentation.common.fatalerror

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface FatalErrorContract {

    interface View : BaseContract.View {

    }

    interface Presenter : BaseContract.Presenter<View, Router> {

    }

    interface Router : BaseContract.Router {

    }
}
