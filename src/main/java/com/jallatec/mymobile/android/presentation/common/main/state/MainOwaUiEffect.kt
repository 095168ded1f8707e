/*
 * A one-off effect asking the view to show a dialog of a given type.
 */
package com.jallatec.mymobile.android.presentation.common.main.state

sealed interface MainOwaUiEffect {
    data class ShowBasicMainOwaDialog(
        val mainOwaCommonDialogType: MainOwaCommonDialogType
    ) : MainOwaUiEffect
}
