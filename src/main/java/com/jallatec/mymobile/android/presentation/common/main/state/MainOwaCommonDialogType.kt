/*
 * A closed set of common dialog kinds, with None as the default.
 */
package com.jallatec.mymobile.android.presentation.common.main.state

sealed class MainOwaCommonDialogType {
    data object None : MainOwaCommonDialogType()

    data object OfferLogoutToOpenDeeplink : MainOwaCommonDialogType()
}
