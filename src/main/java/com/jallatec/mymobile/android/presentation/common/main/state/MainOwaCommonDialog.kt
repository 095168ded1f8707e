/*
 * Holds optional text for a common dialog; by default it has no text and its type is None.
 */
package com.jallatec.mymobile.android.presentation.common.main.state

data class MainOwaCommonDialog(
    val title: String? = null,
    val message: String? = null,
    val positiveActionMessage: String? = null,
    val negativeActionMessage: String? = null,
    val mainOwaCommonDialogType: MainOwaCommonDialogType = MainOwaCommonDialogType.None
)
