package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.jallatec.cysatro.owa.android.component.button.SdTextButton
import com.jallatec.mymobile.android.xstranslation.R

/**
 * The login form's extra options: help with the login (recover access) and linking an account.
 */
@Composable
fun LoginOptionsComposable(
    onRecoverAccess: () -> Unit,
    onLinkAccount: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        SdTextButton(onClick = onRecoverAccess, text = stringResource(id = R.string.XS_LOGIN_BUTTON_PROBLEMS))
        SdTextButton(onClick = onLinkAccount, text = stringResource(id = R.string.XS_CREATE_ACCOUNT))
    }
}
