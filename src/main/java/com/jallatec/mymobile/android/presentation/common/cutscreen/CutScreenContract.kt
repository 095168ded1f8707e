/*
 * Cut-screen MVP contract whose view takes a country code and a branding flag for its logo.
 */
package com.jallatec.mymobile.android.presentation.common.cutscreen

import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface CutScreenContract {
    interface View : BaseContract.View {
        fun showCountryLogo(country: String, hasNewBranding: Boolean = false)
    }

    interface Router : BaseContract.Router

    interface Presenter :
        BaseContract.Presenter<View, Router>
}
