/*
 * Holds the visibility of each lite mode dialog as independent flags. Only the smart lock dialog
 * is driven by its reason value.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.state

import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockBlockedReason

data class LiteModeDialogUiState(
    val showForcedLiteEnabledDialog: Boolean = false,
    val showExitLiteModeDialog: Boolean = false,
    val showSessionExpiredDialog: Boolean = false,
    val showDisarmMainConfirmDialog: Boolean = false,
    val showDisarmPerimetralConfirmDialog: Boolean = false,
    val smartLockBlockedReason: LiteModeSmartLockBlockedReason? = null,
) {
    /**
     * A non-null reason shows the dialog and null hides it, so the flag and the reason cannot
     * disagree.
     */
    val showSmartLockBlockedDialog: Boolean = smartLockBlockedReason != null
}
