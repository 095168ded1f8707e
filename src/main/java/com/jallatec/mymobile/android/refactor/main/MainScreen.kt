package com.jallatec.mymobile.android.refactor.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialog
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialogType
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.dialog.SdDialog

/**
 * Shared dialog for main-screen effects. It is open whenever the type is anything but None.
 */
@Composable
fun MainDialogView(
    dialog: MainOwaCommonDialog = MainOwaCommonDialog(),
    onPositiveActionDialog: () -> Unit,
    onNegativeActionDialog: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // No secondary text is given, so the negative action is wired but hidden. A null message
    // falls back to the common default error string.
    SdDialog(
        isVisible = dialog.mainOwaCommonDialogType != MainOwaCommonDialogType.None,
        onDismiss = onDismissRequest,
        title = dialog.title,
        message = dialog.message ?: stringResource(R.string.XS_COMMON_DEFAULT_ERROR),
        primaryButtonText = dialog.positiveActionMessage,
        primaryAction = onPositiveActionDialog,
        secondaryAction = onNegativeActionDialog,
    )
}
