/*
 * Turns each login dialog type into a LoginUiDialog whose title, message and button labels are
 * localized strings read from an optional Android Context. The map entry point branches on the
 * dialog type, with nested branches for the installation, app session and version update cases,
 * and biometry messages come from a private helper. Every string lookup goes through context?, so
 * a null Context yields a dialog with null text but with dialogType still set. The injected
 * AppInfoProvider supplies the personal protection app flag, which drops the recover-password
 * button and picks the PP_ version texts.
 */
package com.jallatec.mymobile.android.refactor.login.mapper

import android.content.Context
import com.jallatec.mymobile.android.common.utils.mapper.ContextAwareMapper
import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateState
import com.jallatec.mymobile.android.domain.models.login.LoginUiDialog
import com.jallatec.mymobile.android.domain.models.login.LoginUiDialogType
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.refactor.login.getSimplifiedLoginError
import com.jallatec.mymobile.android.xstranslation.R
import javax.inject.Inject

/**
 * Injected mapper with one dependency; appInfoProvider is read only through
 * isPersonalProtectionApp, in the blocked-user, wrong-password and version-update branches.
 */
internal class LoginDialogUiMapper @Inject constructor(
    val appInfoProvider: AppInfoProvider,
) : ContextAwareMapper<LoginUiDialogType, LoginUiDialog> {

    /**
     * Builds the dialog in a single when expression with no else branch, so a new
     * LoginUiDialogType subtype will not compile until it gets a branch here. Each branch passes
     * from back unchanged as dialogType.
     */
    override fun map(context: Context?, from: LoginUiDialogType): LoginUiDialog {
        return when (from) {
            is LoginUiDialogType.BiometryError -> {
                // Biometry errors share one title and the Accept button; only the message varies,
                // and getBiometryErrorMessage below chooses it.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_DIALOG_TITLE_ERROR),
                    message = getBiometryErrorMessage(context, from),
                    positiveButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    dialogType = from,
                )
            }
            is LoginUiDialogType.DeleteBiometryCredentials -> {
                // Offers yes and no buttons; the username is passed as a format argument into the
                // different-user string.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_BIOMETRICS_ACTIVATE_TITLE),
                    message = context?.getString(R.string.XS_BIOMETRICS_DIFFERENT_USER, from.username),
                    positiveButtonMessage = context?.getString(R.string.XS_BIOMETRICS_ACTIVATE_YES),
                    negativeButtonMessage = context?.getString(R.string.XS_BIOMETRICS_ACTIVATE_NO),
                    dialogType = from,
                )
            }
            is LoginUiDialogType.Login.InvalidUserName -> {
                // An empty username gets fixed text, with the understood label instead of the
                // usual Accept button.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_DIALOG_TITLE_ERROR),
                    message = context?.getString(R.string.XS_ERROR_MESSAGE_EMPTY_USERNAME),
                    positiveButtonMessage = context?.getString(R.string.XS_OWALITE_GENERIC_UNDERSTOODPOPUP),
                    dialogType = from,
                )
            }
            is LoginUiDialogType.Login.Untracked -> {
                // The message passed on is from.errorMessage when it is non-empty. For example, an
                // errorMessage of "" hits ifEmpty and null hits the elvis, and both end up as the
                // try-again string. That result and the common default error string are handed to
                // getSimplifiedLoginError, whose return value becomes the message.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_DIALOG_TITLE_ERROR),
                    message =
                        getSimplifiedLoginError(
                            context?.getString(R.string.XS_COMMON_DEFAULT_ERROR),
                            from.errorMessage?.ifEmpty { context?.getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN) }
                                ?: context?.getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN),
                        ),
                    positiveButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    dialogType = from,
                )
            }
            is LoginUiDialogType.Login.Unknown -> {
                // Uses fixed generic try-again text; no server message is shown here.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_DIALOG_TITLE_ERROR),
                    message = context?.getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN),
                    positiveButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    dialogType = from,
                )
            }
            is LoginUiDialogType.Login.UserBlocked -> {
                // Shows errorMessage as is. Accept sits in the negative slot here and
                // recover-password in the positive slot, the reverse of WrongPassword; for the
                // personal protection app the positive slot is null, which leaves Accept as the
                // only button.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_UNABLE_TO_LOG_IN_RETRIES),
                    message = from.errorMessage,
                    negativeButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    positiveButtonMessage =
                        if (appInfoProvider.isPersonalProtectionApp()) {
                            null
                        } else {
                            context?.getString(R.string.XS_DIALOG_BUTTON_RECOVER_PASSWORD)
                        },
                    dialogType = from,
                )
            }
            is LoginUiDialogType.Login.WrongPassword -> {
                // Uses the same texts as UserBlocked but a different title. Accept is positive,
                // and the negative recover-password label is dropped for the personal protection
                // app.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_UNABLE_TO_LOG_IN),
                    message = from.errorMessage,
                    positiveButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    negativeButtonMessage =
                        if (appInfoProvider.isPersonalProtectionApp()) {
                            null
                        } else {
                            context?.getString(R.string.XS_DIALOG_BUTTON_RECOVER_PASSWORD)
                        },
                    dialogType = from,
                )
            }
            is LoginUiDialogType.Installations -> {
                // Empty and Unknown installations fall into one branch and get the same generic
                // error dialog.
                when (from) {
                    is LoginUiDialogType.Installations.Empty,
                    is LoginUiDialogType.Installations.Unknown,
                    -> {
                        LoginUiDialog(
                            title = context?.getString(R.string.XS_DIALOG_TITLE_ERROR),
                            message = context?.getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN),
                            positiveButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                            dialogType = from,
                        )
                    }
                }
            }
            is LoginUiDialogType.AppSession -> {
                // The title and button are shared. An expired token and information that is no
                // longer available both report an expired session, while an unreachable network
                // gets the try-again text.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_DIALOG_TITLE_ERROR),
                    message =
                        when (from) {
                            is LoginUiDialogType.AppSession.ExpiredUserTokenSession,
                            is LoginUiDialogType.AppSession.InformationNoLongerAvailable,
                            -> context?.getString(R.string.XS_SESSION_EXPIRED)
                            is LoginUiDialogType.AppSession.AppSessionNetworkUnreachable ->
                                context?.getString(
                                    R.string.XS_ERROR_OCCURED_TRY_AGAIN,
                                )
                        },
                    positiveButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    dialogType = from,
                )
            }
            is LoginUiDialogType.UpdateVersion -> {
                // Branches on the enum updateState; every constant is covered, so no else is
                // needed.
                when (from.updateState) {
                    VersionUpdateState.RECOMMEND_TO_UPDATE -> {
                        // A recommended update offers update and continue buttons, and the message
                        // switches to the PP_ string for the personal protection app.
                        LoginUiDialog(
                            title = context?.getString(R.string.XS_VERSION_RECOMMENDED_TITLE),
                            message =
                                if (appInfoProvider.isPersonalProtectionApp()) {
                                    context?.getString(R.string.PP_VERSION_RECOMMENDED_MESSSAGE)
                                } else {
                                    context?.getString(R.string.XS_VERSION_RECOMMENDED_MESSSAGE)
                                },
                            positiveButtonMessage =
                                context?.getString(R.string.XS_VERSION_RECOMMENDED_ACTUALIZE),
                            negativeButtonMessage =
                                context?.getString(R.string.XS_VERSION_RECOMMENDED_CONTINUE),
                            dialogType = from,
                        )
                    }
                    VersionUpdateState.NEED_TO_UPDATE -> {
                        // A required update sets no negativeButtonMessage, so unlike the
                        // recommended case only the update action is labelled.
                        LoginUiDialog(
                            title = context?.getString(R.string.XS_VERSION_NEEDED_TITLE),
                            message =
                                if (appInfoProvider.isPersonalProtectionApp()) {
                                    context?.getString(R.string.PP_VERSION_NEEDED_MESSAGE)
                                } else {
                                    context?.getString(R.string.XS_VERSION_NEEDED_MESSAGE)
                                },
                            positiveButtonMessage =
                                context?.getString(R.string.XS_VERSION_NEEDED_ACTUALIZE),
                            dialogType = from,
                        )
                    }
                    // Don't need to show
                    VersionUpdateState.NO_UPDATE_NEEDED_OR_RECOMMENDED -> {
                        // Only dialogType is set; every other field takes the LoginUiDialog
                        // constructor default, as in the None case.
                        LoginUiDialog(
                            dialogType = from,
                        )
                    }
                }
            }
            is LoginUiDialogType.Unknown -> {
                // Generic fallback with the same texts as Login.Unknown.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_DIALOG_TITLE_ERROR),
                    message = context?.getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN),
                    positiveButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    dialogType = from,
                )
            }
            is LoginUiDialogType.None -> {
                LoginUiDialog(
                    dialogType = from,
                )
            }
            is LoginUiDialogType.StartDemo -> {
                // Starting the demo asks for confirmation with Accept and Cancel buttons.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_DEMO_VERSION),
                    message = context?.getString(R.string.XS_DEMO_MODE_ALERT_TEXT),
                    positiveButtonMessage = context?.getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    negativeButtonMessage = context?.getString(R.string.XS_CANCEL),
                    dialogType = from,
                )
            }
            is LoginUiDialogType.MoreInformationAboutLite -> {
                // Information about Lite uses the Lite header and body with the understood button.
                LoginUiDialog(
                    title = context?.getString(R.string.XS_OWALITE_LOGIN_LITEINFOHEADER),
                    message = context?.getString(R.string.XS_OWALITE_LOGIN_LITEINFOBODY),
                    positiveButtonMessage = context?.getString(R.string.XS_OWALITE_GENERIC_UNDERSTOODPOPUP),
                    dialogType = from,
                )
            }
        }
    }

    /**
     * Picks the message for a BiometryError subtype. Each subtype has its own string except
     * UserCanceled and OtherError, which share the generic biometric error. Returns null when
     * context is null.
     */
    private fun getBiometryErrorMessage(
        context: Context?,
        from: LoginUiDialogType.BiometryError,
    ): String? =
        when (from) {
            is LoginUiDialogType.BiometryError.TemporaryLockout ->
                context?.getString(R.string.XS_BIOMETRICS_ERROR_LOCKOUT)
            is LoginUiDialogType.BiometryError.KeyInvalidated ->
                context?.getString(R.string.XS_BIOMETRICS_LOGIN_ERROR)
            is LoginUiDialogType.BiometryError.PermanentLockout ->
                context?.getString(R.string.XS_BIOMETRICS_ERROR_LOCKOUT_PERMANENT)
            is LoginUiDialogType.BiometryError.BiometryUnavailable ->
                context?.getString(R.string.XS_BIOMETRICS_ERROR_NOT_AVAILABLE)
            is LoginUiDialogType.BiometryError.NoBiometrics ->
                context?.getString(R.string.XS_BIOMETRICS_ERROR_NOT_CONFIGURED)
            is LoginUiDialogType.BiometryError.UserCanceled,
            is LoginUiDialogType.BiometryError.OtherError,
            ->
                context?.getString(R.string.XS_BIOMETRIC_ERROR)
        }
}
