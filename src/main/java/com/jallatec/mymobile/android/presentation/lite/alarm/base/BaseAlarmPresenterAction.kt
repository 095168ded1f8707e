/*
 * Wraps one of four presenter-dependent steps as a function value that takes Any?. The actionId
 * picks both the step and the cast applied to the target, so a router, error or view of the wrong
 * type fails that cast. Each step reads presenter state (config flag, installation list, position)
 * when invoked, not when built.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.base

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

/**
 * Presenter-bound view, router or error action, selected by [actionId].
 */
class BaseAlarmPresenterAction(
    private val presenter: BaseAlarmPresenter<*, *>,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (actionId) {
            0 -> (target as BaseAlarmContract.Router).navigateToLogin(
                presenter.appConfigManager.getForcedLiteEnabledOrElse()
            )
            // Uses two separate view blocks. The first resets progress and position, and the
            // second picks the exit dialog: token or user session expiry leads to the login
            // dialog, and any other error type to the temporal one.
            1 -> (target as ApiError).let { error: ApiError ->
                presenter.viewAction {
                    hideProgress()
                    setInstallationPosition(presenter.installationPosition)
                }
                presenter.viewAction {
                    when (error.errorType) {
                        is ApiErrorType.SessionTokenExpiredError,
                        is ApiErrorType.SessionUserExpiredError ->
                            showLoginExitLiteModeDialog()
                        else ->
                            showTemporalExitLiteModeDialog()
                    }
                }
            }
            2 -> (target as BaseAlarmContract.View).let { view ->
                val installationAliases = presenter.installationList.map(InstallationModel::alias)
                // indexOf gives -1 when the preferred alias is absent; for example, aliases [Home,
                // Office] with Office preferred give position 1.
                presenter.installationPosition =
                    installationAliases.indexOf(presenter.preferredInstallation.alias)
                view.showInstallationDropdown(installationAliases.toTypedArray())
                view.setInstallationPosition(presenter.installationPosition)
            }
            else -> (target as BaseAlarmContract.View).let { view ->
                view.hideProgress()
                // Any id other than 0 to 2 lands here and repeats only the reset half of action 1.
                view.setInstallationPosition(presenter.installationPosition)
            }
        }
    }
}
