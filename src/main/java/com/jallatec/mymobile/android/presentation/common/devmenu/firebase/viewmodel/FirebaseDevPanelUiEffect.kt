/*
 * Sealed one-off UI effect type whose only case is CloseActivity.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

sealed class FirebaseDevPanelUiEffect {
    object CloseActivity : FirebaseDevPanelUiEffect()
}
