/*
 * Callback called when the user accepts the login demo dialog.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals

interface LoginDemoDialogCallback {
    fun onUserAcceptsLoginDemoDialog()
}
