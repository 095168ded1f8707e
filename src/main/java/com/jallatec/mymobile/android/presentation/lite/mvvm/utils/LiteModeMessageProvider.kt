/*
 * Turns alarm outcomes into localized user text, reading string resources through the injected
 * application Context. Success texts depend only on the arm type or on which alarm was disarmed.
 * getErrorMessage switches over the sealed error type built by AlarmUiErrorMapper. Most error
 * branches end in the generic try-again text, and only the Untracked and Manager branches read
 * error.message, treating it as a possible resource key.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.utils

import android.content.Context
import com.jallatec.mymobile.android.common.utils.StringResourceResult
import com.jallatec.mymobile.android.common.utils.getStringResource
import com.jallatec.mymobile.android.common.utils.getStringResourceWithResult
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType
import com.jallatec.mymobile.android.xstranslation.R as TranslationStrings
import javax.inject.Inject

/**
 * Provides user-facing messages for Lite Mode alarm operations.
 * Handles success messages and error message formatting using translations.
 *
 * This provider is lightweight and only depends on Context for translations.
 */
class LiteModeMessageProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Returns the appropriate success message for an armed alarm based on arm type.
     */
    fun getAlarmArmedSuccessMessage(armType: ArmTypeModel): String {
        return when (armType) {
            ArmTypeModel.ARM1 -> {
                context.getString(TranslationStrings.string.alarm_manager_armed_total)
            }
            // Day and night arming share one partial-armed message.
            ArmTypeModel.ARMDAY1,
            ArmTypeModel.ARMNIGHT1,
            -> {
                context.getString(TranslationStrings.string.alarm_manager_armed_partial)
            }
            ArmTypeModel.PERI1 -> {
                context.getString(TranslationStrings.string.alarm_manager_armed_perimeter)
            }
            else -> {
                // Any arm type not listed above also reports total arming, the same text as ARM1.
                context.getString(TranslationStrings.string.alarm_manager_armed_total)
            }
        }
    }

    /**
     * Returns the success message for a disarmed alarm.
     */
    fun getAlarmDisarmedSuccessMessage(): String {
        return context.getString(TranslationStrings.string.alarm_manager_disarmed)
    }

    /**
     * Returns the success message for a disarmed perimeter/annex alarm.
     */
    fun getAlarmPerimeterDisarmedSuccessMessage(): String {
        return context.getString(TranslationStrings.string.alarm_manager_disarmed_annex)
    }

    /**
     * Maps a [UiAlarmError] to a user-facing message.
     * Uses exhaustive when for type safety and uses XS translations where appropriate.
     */
    fun getErrorMessage(error: UiAlarmError): String {
        // AlarmUiErrorMapper never produces Alarm.Unknown or any Installations subtype, so those
        // branches serve only UiAlarmError values built elsewhere. The when has no else, so they
        // must stay for it to compile.
        return when (val errorType = error.type) {
            is UiAlarmErrorType.Alarm -> when (errorType) {
                is UiAlarmErrorType.Alarm.Timeout -> {
                    context.getString(TranslationStrings.string.XS_OWALITE_ALARMMANAGER_TIMEOUT)
                }

                is UiAlarmErrorType.Alarm.Untracked -> {
                    // The message is looked up as a resource key. A Success result gives the
                    // resource text, NotFound shows the raw message unchanged, and NullKey shows
                    // the generic try-again text.
                    when (val result = context.getStringResourceWithResult(error.message)) {
                        is StringResourceResult.NullKey,
                        -> context.getString(TranslationStrings.string.XS_ERROR_OCCURED_TRY_AGAIN)
                        is StringResourceResult.Success -> result.value
                        is StringResourceResult.NotFound -> error.message
                    }
                }

                is UiAlarmErrorType.Alarm.ManagingPreviousRequest -> {
                    // AlarmManagingPreviousRequestError arrives here, while
                    // AlarmManagerErrorPetitionRunningWithCost is mapped to Manager and goes
                    // through the branch below instead.
                    context.getString(TranslationStrings.string.alarm_manager_error_petition_running_with_cost)
                }

                is UiAlarmErrorType.Alarm.Manager -> {
                    // Unlike Untracked, this branch never shows the raw message on its own. The
                    // message and the generic try-again resource both go to getStringResource.
                    context.getStringResource(error.message, TranslationStrings.string.XS_ERROR_OCCURED_TRY_AGAIN)
                }
                is UiAlarmErrorType.Alarm.Unknown -> {
                    context.getString(TranslationStrings.string.XS_ERROR_OCCURED_TRY_AGAIN)
                }
            }

            is UiAlarmErrorType.AppSession -> when (errorType) {
                is UiAlarmErrorType.AppSession.ExpiredUserTokenSession,
                is UiAlarmErrorType.AppSession.InformationNoLongerAvailable,
                -> {
                    // Expired tokens or users and unavailable session information all end up as
                    // the same session-expired text.
                    context.getString(TranslationStrings.string.XS_SESSION_EXPIRED)
                }

                is UiAlarmErrorType.AppSession.AppSessionNetworkUnreachable -> {
                    // Network loss shows the generic try-again text, not a network-specific one.
                    context.getString(TranslationStrings.string.XS_ERROR_OCCURED_TRY_AGAIN)
                }
            }

            is UiAlarmErrorType.Installations -> when (errorType) {
                is UiAlarmErrorType.Installations.Empty,
                is UiAlarmErrorType.Installations.Unknown,
                -> {
                    context.getString(TranslationStrings.string.XS_ERROR_OCCURED_TRY_AGAIN)
                }
            }

            is UiAlarmErrorType.Unknown -> {
                // This is the catch-all for API error types the mapper does not recognize.
                context.getString(TranslationStrings.string.XS_ERROR_OCCURED_TRY_AGAIN)
            }
        }
    }

    /**
     * Returns the error message when no installation is selected.
     */
    fun getNoInstallationSelectedMessage(): String {
        // This is the same generic text as the catch-all error branches, with no separate
        // translation for a missing installation.
        return context.getString(TranslationStrings.string.XS_ERROR_OCCURED_TRY_AGAIN)
    }
}
