/*
 * Suspend extensions on LoginPresenter that prepare and show the login screen. prepareLoginUIScope
 * runs the locale check first and then six independent checks concurrently. Only once all six
 * finish does it ask the view to prepare login, load version-update data, offer the update dialog
 * and advance the presenter to the START phase.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateState
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import com.jallatec.mymobile.android.domain.models.login.LoginUiEffect
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun LoginPresenter.prepareLoginUIScope(
    tryAutoLogin: Boolean,
    tryBiometry: Boolean
) {
    // coroutineScope suspends until every async child completes, and a failure in any child
    // cancels its siblings and is rethrown to the caller.
    coroutineScope {
        logger.d("LoginPresenter", "prepareLoginUI - Try Autologin: $tryAutoLogin + Try Biometry: $tryBiometry")

        checkLocaleData()

        // The creation tasks run in parallel; the login UI is prepared once all of them have finished
        listOf(
            async { checkAppMaintenance() },
            async { checkPushMessage() },
            async { saveUserPreferences() },
            async { checkUserAndDeviceData() },
            async { reloadLoginDataIntoUI() },
            async { checkRepeatLogin() }
        ).awaitAll()

        viewAction {
            prepareLogin(
                tryAutoLogin = tryAutoLogin,
                tryBiometry = tryBiometry
            )
        }

        checkVersionUpdateData()
        showVersionUpdateDialogIfNeeded()

        advanceToPhase(LoginPresenter.LoginPhase.START)
    }
}

suspend fun LoginPresenter.showLoginScope() {
    viewAction {
        showLogin()
    }
}

suspend fun LoginPresenter.showVersionUpdateDialogIfNeededScope() {
    // The dialog effect is emitted only for states other than NO_UPDATE_NEEDED_OR_RECOMMENDED; the
    // pair's first value supplies the version and its second the state.
    if (versionUpdateData.second != VersionUpdateState.NO_UPDATE_NEEDED_OR_RECOMMENDED) {
        uiEffectFlow.emit(
            LoginUiEffect.ShowBasicLoginDialog(
                LoginCommonDialogType.UpdateVersion(
                    updateState = versionUpdateData.second as VersionUpdateState,
                    updateVersion = versionUpdateData.first as String
                )
            )
        )
    }
}
