/*
 * Receives lite mode UI events and routes each one, on its own coroutine on the IO dispatcher, to
 * one of four handler objects. Every call passes a LiteModeHandlerContext that bundles a snapshot
 * of the state, a live state reader, and callbacks for updating state and emitting effects.
 * Persistent screen data is held in a StateFlow, and one-shot effects go through a SharedFlow. Rx
 * subscriptions made through any context go into one shared CompositeDisposable. That container is
 * emptied when current operations are cancelled and when the ViewModel is cleared. An exception in
 * any event coroutine is logged and turned into a generic error message effect.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeDialogEventHandler
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeInstallationEventHandler
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeMainEventHandler
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeNavigationEventHandler
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeAlarmStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeLoadingStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider
import com.jallatec.mymobile.android.utils.GsonExtensions
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds no screen logic of its own. Each event branch builds a context and forwards to a handler;
 * a few branches chain two handler calls.
 */
@HiltViewModel
internal class LiteModeViewModel @Inject constructor(
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val liteModeMessageProvider: LiteModeMessageProvider,
  private val liteModeMainEventHandler: LiteModeMainEventHandler,
  private val liteModeDialogEventHandler: LiteModeDialogEventHandler,
  private val liteModeInstallationEventHandler: LiteModeInstallationEventHandler,
  private val liteModeNavigationEventHandler: LiteModeNavigationEventHandler,
) : ViewModel() {

  /**
   * Starts from a default LiteModeUiState. It is written only by updateState and
   * cancelCurrentOperations, and handlers reach updateState through the context callback.
   */
  private val _uiState = MutableStateFlow(LiteModeUiState())
  val liteModeUiState: StateFlow<LiteModeUiState> = _uiState.asStateFlow()

  /**
   * With replay 0, a collector sees only effects emitted after it subscribes, and nothing is kept
   * while no one collects. The extra buffer of 1 with DROP_OLDEST means emit never suspends. If a
   * collector is slow, a newer effect replaces the one still waiting in the buffer.
   */
  private val _uiEffects = MutableSharedFlow<LiteModeUiEffect>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  val liteModeUiEffect: SharedFlow<LiteModeUiEffect> = _uiEffects.asSharedFlow()

  /**
   * Shared by reference with every handler context, so clearing it here stops subscriptions
   * started by any handler. The code uses clear, never dispose, so the container stays usable
   * afterwards.
   */
  private val disposables = CompositeDisposable()

  /**
   * Each call launches a separate coroutine on a multi-threaded dispatcher. Two events sent in
   * quick succession may therefore run at the same time and finish in either order.
   */
  fun onEvent(event: LiteModeUiEvent) {
    event::class.simpleName
    GsonExtensions.toJsonString(event)

    // A new handler is made per event. It catches whatever the launched coroutine throws, apart
    // from cancellation, so one failing handler neither crashes the app nor cancels
    // viewModelScope's other coroutines.
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
      handleEventException(exception)
    }

    // viewModelScope cancels this coroutine when the ViewModel is cleared. Handlers therefore
    // start on the IO dispatcher, not the main thread.
    viewModelScope.launch(ioDispatcher + exceptionHandler) {
      // Events that carry data pass it on: InstallationChanged gives its installation, and the
      // smart lock events give their smartLockId unchanged.
      when (event) {
        is LiteModeUiEvent.Initialize -> handleInitialize()
        is LiteModeUiEvent.InstallationChanged -> handleInstallationChanged(event)
        is LiteModeUiEvent.CloseButtonClicked -> handleCloseButtonClicked()
        is LiteModeUiEvent.ExpiredSessionButtonClicked -> handleExpiredSessionButtonClicked()
        is LiteModeUiEvent.ConfirmExitLiteModeButtonClicked ->
          handleConfirmExitLiteModeButtonClicked()

        is LiteModeUiEvent.ArmTotalButtonClicked -> handleArmTotalButtonClicked()
        is LiteModeUiEvent.ArmPartialButtonClicked -> handleArmPartialButtonClicked()
        is LiteModeUiEvent.ArmPartialNightButtonClicked -> handleArmPartialNightButtonClicked()
        is LiteModeUiEvent.DisarmButtonClicked -> handleDisarmButtonClicked()
        is LiteModeUiEvent.Refresh -> handleRefresh()
        is LiteModeUiEvent.RetryUnavailableAlarmsClicked -> handleRetryUnavailableAlarmsClicked()
        is LiteModeUiEvent.RetryUnknownAlarmStatusClicked -> handleRetryUnknownAlarmStatusClicked()
        is LiteModeUiEvent.SwitchMainArmStateClicked -> handleSwitchMainArmStateClicked()
        is LiteModeUiEvent.SwitchPerimetralArmStateClicked -> handleSwitchPerimetralArmStateClicked()

        is LiteModeUiEvent.DismissForcedLiteEnabledDialog -> handleDismissForcedLiteEnabledDialog()
        is LiteModeUiEvent.DismissExitLiteModeDialog -> handleDismissExitLiteModeDialog()
        is LiteModeUiEvent.ConfirmDisarmMainAlarmClicked -> handleConfirmDisarmMainAlarmClicked()
        is LiteModeUiEvent.ConfirmDisarmPerimetralAlarmClicked ->
          handleConfirmDisarmPerimetralAlarmClicked()

        is LiteModeUiEvent.DismissDisarmMainDialog -> handleDismissDisarmMainDialog()
        is LiteModeUiEvent.DismissDisarmPerimetralDialog -> handleDismissDisarmPerimetralDialog()
        is LiteModeUiEvent.DismissSmartLockBlockedDialog -> handleDismissSmartLockBlockedDialog()
        is LiteModeUiEvent.ShowArmingPanel -> handleShowArmingPanel()
        is LiteModeUiEvent.HideArmingPanel -> handleHideArmingPanel()
        is LiteModeUiEvent.ArmingPanelArmTotalClicked -> handleArmingPanelArmTotalClicked()
        is LiteModeUiEvent.ArmingPanelArmPartialDayClicked -> handleArmingPanelArmPartialDayClicked()
        is LiteModeUiEvent.ArmingPanelArmPartialNightClicked ->
          handleArmingPanelArmPartialNightClicked()

        is LiteModeUiEvent.ArmingPanelCancelClicked -> handleArmingPanelCancelClicked()

        is LiteModeUiEvent.CancelCurrentOperationAndProceed ->
          handleCancelCurrentOperationAndProceed()

        is LiteModeUiEvent.LockSmartLockClicked ->
          handleLockSmartLockClicked(event.smartLockId)

        is LiteModeUiEvent.UnlockSmartLockClicked ->
          handleUnlockSmartLockClicked(event.smartLockId)

        is LiteModeUiEvent.OpenDoorClicked ->
          handleOpenDoorClicked(event.smartLockId)

        is LiteModeUiEvent.RetryUnknownSmartLocksStatusClicked ->
          handleRetryUnknownSmartLocksStatusClicked()
      }
    }
  }

  /**
   * The message is always the one for UiAlarmErrorType.Unknown, whatever the exception was. Only
   * the exception's message, which may be null, goes into the log event.
   */
  private fun handleEventException(
    exception: Throwable,
  ) {
    StatisticsHelper.logEvent(
      event = ElkDumpUtilEventModel.DUMP_EVENT_OWA_LITE_EXCEPTION_ON_EVENT,
      logMessage = exception.message,
    )

    // Launched separately because this method does not suspend and may run from the exception
    // handler, outside the failed coroutine.
    viewModelScope.launch {
      _uiEffects.emit(
        LiteModeUiEffect.ShowMessage(
          message = liteModeMessageProvider.getErrorMessage(
            UiAlarmError(UiAlarmErrorType.Unknown),
          ),
        ),
      )
    }
  }

  /**
   * These delegations build the context at call time, so the snapshot holds the state as it is
   * when the event is processed, not when it was sent.
   */
  private suspend fun handleArmPartialButtonClicked() =
    liteModeMainEventHandler.handleArmPartialButtonClicked(createHandlerContext())

  private suspend fun handleArmPartialNightButtonClicked() =
    liteModeMainEventHandler.handleArmPartialNightButtonClicked(createHandlerContext())

  private suspend fun handleArmTotalButtonClicked() =
    liteModeMainEventHandler.handleArmTotalButtonClicked(createHandlerContext())

  /**
   * The panel is hidden before arming, and the two calls use separate contexts. If the visibility
   * step updates state before returning, the arming step's snapshot already shows the panel as
   * hidden.
   */
  private suspend fun handleArmingPanelArmTotalClicked() {
    liteModeDialogEventHandler.handleArmingPanelVisibility(createHandlerContext(), isVisible = false)
    liteModeMainEventHandler.handleArmTotalButtonClicked(createHandlerContext())
  }

  /**
   * Same hide-then-act order as the total-arm case, but followed by partial day arming.
   */
  private suspend fun handleArmingPanelArmPartialDayClicked() {
    liteModeDialogEventHandler.handleArmingPanelVisibility(createHandlerContext(), isVisible = false)
    liteModeMainEventHandler.handleArmPartialButtonClicked(createHandlerContext())
  }

  private suspend fun handleArmingPanelArmPartialNightClicked() {
    liteModeDialogEventHandler.handleArmingPanelVisibility(createHandlerContext(), isVisible = false)
    liteModeMainEventHandler.handleArmPartialNightButtonClicked(createHandlerContext())
  }

  /**
   * Cancelling only hides the panel; nothing else in the state is touched.
   */
  private suspend fun handleArmingPanelCancelClicked() =
    liteModeDialogEventHandler.handleArmingPanelVisibility(createHandlerContext(), isVisible = false)

  /**
   * The handler gets the cancel routine as a callback and decides whether and when to run it; no
   * context is passed.
   */
  private suspend fun handleCancelCurrentOperationAndProceed() =
    liteModeNavigationEventHandler.handleCancelCurrentOperationAndProceed(::cancelCurrentOperations)

  private fun handleCloseButtonClicked() =
    liteModeNavigationEventHandler.handleCloseButtonClicked(createHandlerContext())

  private fun handleConfirmDisarmMainAlarmClicked() =
    liteModeDialogEventHandler.handleConfirmDisarmMainAlarmClicked(createHandlerContext())

  private fun handleConfirmDisarmPerimetralAlarmClicked() =
    liteModeDialogEventHandler.handleConfirmDisarmPerimetralAlarmClicked(createHandlerContext())

  /**
   * Both a context and the cancel routine are passed, so the handler can reset running operations
   * before leaving lite mode.
   */
  private suspend fun handleConfirmExitLiteModeButtonClicked() =
    liteModeNavigationEventHandler.handleConfirmExitLiteModeButtonClicked(
      createHandlerContext(),
      ::cancelCurrentOperations,
    )

  private suspend fun handleDisarmButtonClicked() =
    liteModeMainEventHandler.handleDisarmButtonClicked(createHandlerContext())

  private fun handleDismissDisarmMainDialog() =
    liteModeDialogEventHandler.handleDismissDisarmMainDialog(createHandlerContext())

  private fun handleDismissDisarmPerimetralDialog() =
    liteModeDialogEventHandler.handleDismissDisarmPerimetralDialog(createHandlerContext())

  private fun handleDismissExitLiteModeDialog() =
    liteModeDialogEventHandler.handleDismissExitLiteModeDialog(createHandlerContext())

  private fun handleDismissForcedLiteEnabledDialog() =
    liteModeDialogEventHandler.handleDismissForcedLiteEnabledDialog(createHandlerContext())

  private fun handleDismissSmartLockBlockedDialog() =
    liteModeDialogEventHandler.handleDismissSmartLockBlockedDialog(createHandlerContext())

  /**
   * Only the effect emitter is passed, so this handler can signal the screen but gets no state
   * access from here.
   */
  private suspend fun handleExpiredSessionButtonClicked() =
    liteModeNavigationEventHandler.handleExpiredSessionButtonClicked(::emitEffect)

  /**
   * Has the same effect as ArmingPanelCancelClicked; both set the panel to hidden.
   */
  private fun handleHideArmingPanel() =
    liteModeDialogEventHandler.handleArmingPanelVisibility(createHandlerContext(), isVisible = false)

  /**
   * Runs the initial load for the stored installation first, because getServicesForInstallation is
   * called with no installation. It then starts observing navigation events.
   */
  private fun handleInitialize() {
    liteModeInstallationEventHandler.handleInitialize(
      context = createHandlerContext(),
      getServicesForInstallation = { getServicesForInstallation() },
    )

    // Observation runs in viewModelScope, so it lasts until the ViewModel is cleared, not just for
    // this event's coroutine.
    liteModeNavigationEventHandler.observeNavigationEvents(
      context = createHandlerContext(),
      scope = viewModelScope,
    )
  }

  /**
   * Switching installation reloads the services of the new one. The handler also gets
   * cancelCurrentOperations so it can drop work from the previous installation.
   */
  private fun handleInstallationChanged(event: LiteModeUiEvent.InstallationChanged) =
    liteModeInstallationEventHandler.handleInstallationChanged(
      context = createHandlerContext(),
      newInstallation = event.installation,
      getServicesForInstallation = { getServicesForInstallation(it) },
      cancelCurrentOperations = ::cancelCurrentOperations,
    )

  /**
   * Passes only a context; unlike the retry below, no loading callback is given.
   */
  private suspend fun handleRefresh() =
    liteModeMainEventHandler.handleRefresh(createHandlerContext())

  /**
   * A retry after unavailable alarms shows the loading state again and, unlike the initial load
   * and installation changes, reports a failed load.
   */
  private suspend fun handleRetryUnavailableAlarmsClicked() =
    liteModeMainEventHandler.handleRetryUnavailableAlarms(
      createHandlerContext(),
    ) { getServicesForInstallation(fromRetry = true) }

  /**
   * Loads the services of the installation (the stored one when null), then sets up its alarm and
   * smart lock sections.
   */
  private fun getServicesForInstallation(installation: InstallationModel? = null, fromRetry: Boolean = false) {
    // A fresh ViewModelCallback is passed instead of a context-bound lambda, so section setup
    // builds its own context when it finally runs.
    liteModeInstallationEventHandler.handleGetServicesForInstallation(
      context = createHandlerContext(),
      setupLiteModeSections = ViewModelCallback(this),
      targetInstallation = installation,
      fromRetry = fromRetry,
    )
  }

  /**
   * Retrying an unknown alarm status needs only a context; the services are not reloaded through
   * getServicesForInstallation.
   */
  private suspend fun handleRetryUnknownAlarmStatusClicked() =
    liteModeMainEventHandler.handleRetryUnknownAlarmStatus(createHandlerContext())

  /**
   * Not suspending, unlike the alarm retry above; the handler starts its own work.
   */
  private fun handleRetryUnknownSmartLocksStatusClicked() =
    liteModeMainEventHandler.handleRetryUnknownSmartLocksStatus(createHandlerContext())

  /**
   * The only path that shows the panel; every other panel event passes isVisible = false.
   */
  private fun handleShowArmingPanel() =
    liteModeDialogEventHandler.handleArmingPanelVisibility(createHandlerContext(), isVisible = true)

  private suspend fun handleSwitchMainArmStateClicked() =
    liteModeMainEventHandler.handleSwitchMainArmStateClicked(createHandlerContext())

  private suspend fun handleSwitchPerimetralArmStateClicked() =
    liteModeMainEventHandler.handleSwitchPerimetralArmStateClicked(createHandlerContext())

  /**
   * The id is passed through as given; this class does not check it against the loaded locks.
   */
  private fun handleLockSmartLockClicked(smartLockId: String) =
    liteModeMainEventHandler.handleLockSmartLockClicked(createHandlerContext(), smartLockId)

  private fun handleUnlockSmartLockClicked(smartLockId: String) =
    liteModeMainEventHandler.handleUnlockSmartLockClicked(createHandlerContext(), smartLockId)

  private fun handleOpenDoorClicked(smartLockId: String) =
    liteModeMainEventHandler.handleOpenDoorClicked(createHandlerContext(), smartLockId)

  /**
   * Replaces the whole state. Callers must pass a full copy built from a state they read, not a
   * partial change.
   */
  private fun updateState(newState: LiteModeUiState) {
    _uiState.value = newState
  }

  /**
   * Launching makes this callable from non-suspending handler code. Because emit never suspends
   * with this buffer, the launch only defers delivery.
   */
  private fun emitEffect(effect: LiteModeUiEffect) {
    viewModelScope.launch {
      _uiEffects.emit(effect)
    }
  }

  /**
   * Subscriptions are cleared before the state reset, so a pending Rx callback cannot write old
   * results over the reset state.
   */
  private fun cancelCurrentOperations() {
    disposables.clear()

    // One read feeds all three resets. Alarm operations go back through their reducer, in-flight
    // smart lock operations are emptied, and every loading flag is cleared.
    val currentState = _uiState.value
    _uiState.value = currentState.copy(
      alarmState = LiteModeAlarmStateReducer.cancelOperations(currentState.alarmState),
      smartLockState = currentState.smartLockState.copy(
        performingOperations = emptyMap(),
      ),
      loadingState = LiteModeLoadingStateReducer.clearAllLoading(),
    )
  }

  /**
   * Sets up the alarm and smart lock sections of a loaded installation. It holds the ViewModel so
   * that each setup builds a fresh context.
   */
  private class ViewModelCallback(val viewModel: LiteModeViewModel) : (InstallationModel) -> Unit {
    /**
     * The context is built when setup runs, after the services have loaded, so its snapshot
     * reflects any updates made during loading.
     */
    override fun invoke(installationModel: InstallationModel) {
      viewModel.liteModeMainEventHandler.handleSetupAlarmManagement(
        installationModel,
        viewModel.createHandlerContext(),
      )
    }
  }

  /**
   * The context captures _uiState.value at creation, so it is a snapshot. A step that runs after a
   * state update must build a new context to see that update; getCurrentState reads the live
   * state for steps that run later.
   */
  fun createHandlerContext() = LiteModeHandlerContext(
    currentState = _uiState.value,
    getCurrentState = { _uiState.value },
    updateState = ::updateState,
    emitEffect = ::emitEffect,
    compositeDisposable = disposables,
  )

  /**
   * Coroutines end with viewModelScope by themselves. Rx subscriptions do not, so they are cleared
   * here to stop work after the screen is gone.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }
}
