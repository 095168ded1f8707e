/*
 * Declares the Lite Mode MVP contract by extending the base contract's View, Router and Presenter
 * types.
 */
package com.jallatec.mymobile.android.presentation.lite.mvp

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface LiteModeContract {
    interface View : BaseContract.View
    interface Router : BaseContract.Router
    interface Presenter<V : View, R : Router> : BaseContract.Presenter<V, R>
}
