/*
 * Closed set of inputs to the Lite Mode view model. Because the interface is sealed, a when that
 * covers every subtype can be exhaustive without an else, and such a when must be extended
 * whenever an event is added.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

/**
 * What the user does on the Lite Mode screen, handed to [LiteModeViewModel.onEvent].
 */
sealed interface LiteModeUiEvent {
    /**
     * Events with no data are objects, so each is one shared instance, and equality and toString
     * come from the data modifier.
     */
    data object Initialize : LiteModeUiEvent
    /**
     * Carries the installation the user switched to; as a data class, two events with equal
     * installations compare equal.
     */
    data class InstallationChanged(val installation: InstallationModel) : LiteModeUiEvent
    data object CloseButtonClicked : LiteModeUiEvent
    data object ExpiredSessionButtonClicked : LiteModeUiEvent
    data object ConfirmExitLiteModeButtonClicked : LiteModeUiEvent
    data object ArmTotalButtonClicked : LiteModeUiEvent
    data object ArmPartialButtonClicked : LiteModeUiEvent
    data object ArmPartialNightButtonClicked : LiteModeUiEvent
    data object DisarmButtonClicked : LiteModeUiEvent
    data object Refresh : LiteModeUiEvent
    data object RetryUnavailableAlarmsClicked : LiteModeUiEvent
    data object RetryUnknownAlarmStatusClicked : LiteModeUiEvent
    data object SwitchMainArmStateClicked : LiteModeUiEvent
    data object SwitchPerimetralArmStateClicked : LiteModeUiEvent
    data object DismissForcedLiteEnabledDialog : LiteModeUiEvent
    data object DismissExitLiteModeDialog : LiteModeUiEvent
    data object ConfirmDisarmMainAlarmClicked : LiteModeUiEvent
    data object ConfirmDisarmPerimetralAlarmClicked : LiteModeUiEvent
    data object DismissDisarmMainDialog : LiteModeUiEvent
    data object DismissDisarmPerimetralDialog : LiteModeUiEvent
    data object DismissSmartLockBlockedDialog : LiteModeUiEvent
    /**
     * Showing and hiding the panel are separate events rather than one toggle, so the handler
     * never has to read the current panel state to decide.
     */
    data object ShowArmingPanel : LiteModeUiEvent
    data object HideArmingPanel : LiteModeUiEvent
    data object ArmingPanelArmTotalClicked : LiteModeUiEvent
    data object ArmingPanelArmPartialDayClicked : LiteModeUiEvent
    data object ArmingPanelArmPartialNightClicked : LiteModeUiEvent
    data object ArmingPanelCancelClicked : LiteModeUiEvent
    data object CancelCurrentOperationAndProceed : LiteModeUiEvent
    /**
     * The three lock events carry the id of the smart lock the action targets as a plain string;
     * equal ids make equal events.
     */
    data class LockSmartLockClicked(val smartLockId: String) : LiteModeUiEvent
    data class UnlockSmartLockClicked(val smartLockId: String) : LiteModeUiEvent
    data class OpenDoorClicked(val smartLockId: String) : LiteModeUiEvent
    data object RetryUnknownSmartLocksStatusClicked : LiteModeUiEvent
}
