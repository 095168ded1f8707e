package com.jallatec.mymobile.android.refactor.main.mapper

import android.content.Context
import com.jallatec.mymobile.android.common.utils.mapper.ContextAwareMapper
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialog
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialogType
import com.jallatec.mymobile.android.xstranslation.R
import javax.inject.Inject

class MainCommonDialogMapper @Inject constructor() : ContextAwareMapper<MainOwaCommonDialogType, MainOwaCommonDialog> {

    /**
     * With a null context every text field comes out null; only dialogType is always set.
     */
    override fun map(context: Context?, from: MainOwaCommonDialogType): MainOwaCommonDialog {
        // The when has no else branch, so every MainOwaCommonDialogType subtype needs its own
        // branch here or this will not compile.
        return when (from) {
            is MainOwaCommonDialogType.OfferLogoutToOpenDeeplink -> MainOwaCommonDialog(
                title = context?.getString(R.string.XS_DIALOG_TITLE_OPENING_DEEPLINK),
                message = context?.getString(R.string.XS_DIALOG_OPENING_DEEPLINK_REQUIRES_LOGOUT),
                affirmativeText = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                negativeText = context?.getString(R.string.XS_CANCEL),
                dialogType = from
            )

            is MainOwaCommonDialogType.None -> MainOwaCommonDialog(dialogType = from)
        }
    }
}
