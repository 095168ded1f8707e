/*
 * Turns a common dialog type into the localized texts a main-screen dialog needs, and draws that
 * dialog in Compose. Render ignores any texts already held by the given dialog. It rebuilds them
 * through map, using the composition's Context, and passes the result to MainDialogView.
 */
package com.jallatec.mymobile.android.refactor.main.mapper

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.jallatec.mymobile.android.common.utils.mapper.ContextAwareMapper
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialog
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialogType
import com.jallatec.mymobile.android.refactor.main.MainDialogView
import com.jallatec.mymobile.android.xstranslation.R
import javax.inject.Inject

class MainCommonDialogMapper @Inject constructor() : ContextAwareMapper<MainOwaCommonDialogType, MainOwaCommonDialog> {

    /**
     * A null context leaves every text null. Only the deeplink-logout type gets a title, a message
     * and two button labels, while None carries just its type and passes no texts.
     */
    override fun map(context: Context?, from: MainOwaCommonDialogType): MainOwaCommonDialog {
        return when (from) {
            is MainOwaCommonDialogType.OfferLogoutToOpenDeeplink -> MainOwaCommonDialog(
                title = context?.getString(R.string.XS_DIALOG_TITLE_OPENING_DEEPLINK),
                message = context?.getString(R.string.XS_DIALOG_OPENING_DEEPLINK_REQUIRES_LOGOUT),
                positiveActionMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                negativeActionMessage = context?.getString(R.string.XS_CANCEL),
                mainOwaCommonDialogType = from
            )

            is MainOwaCommonDialogType.None -> MainOwaCommonDialog(mainOwaCommonDialogType = from)
        }
    }

    /** Shows [dialog] with the texts of its type; any button or a dismiss closes it. */
    @Composable
    fun Render(dialog: MainOwaCommonDialog, onDismiss: () -> Unit) {
        MainDialogView(map(LocalContext.current, dialog.mainOwaCommonDialogType), onDismiss, onDismiss, onDismiss)
    }
}
