/*
 * Drives the Lite Mode installation flow: first setup, switching installations, and loading an
 * installation's services. handleInitialize and handleInstallationChanged set up loading state
 * through context.updateState and then invoke the caller's getServicesForInstallation callback.
 * handleGetServicesForInstallation subscribes to the load, reads fresh state through
 * getCurrentState when the load ends, and registers the subscription in the context's
 * CompositeDisposable. The returned InstallationEventResult only says whether work was started or
 * skipped.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeInstallationChangeValidation
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeInstallationResult
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeValidateInstallationChangeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.SnackbarMessageType
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeAlarmStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeDialogStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeInstallationStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeLoadingStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider
import javax.inject.Inject

/**
 * Handles installation-related events in Lite Mode
 */
class LiteModeInstallationEventHandler @Inject constructor(
    private val validateInstallationChangeUseCase: LiteModeValidateInstallationChangeUseCase,
    private val getServicesUseCase: GetServicesUseCase,
    private val getStoredInstallationsUseCase: GetStoredInstallationsUseCase,
    private val getLocaleDataUseCase: GetLocaleDataUseCase,
    private val appConfigManager: AppConfigManager,
    private val appLoaderManager: AppLoaderManager,
    private val alarmUiErrorMapper: AlarmUiErrorMapper,
    private val messageProvider: LiteModeMessageProvider,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * This method always returns Success. The service load is left to getServicesForInstallation,
     * which is called after every state update.
     */
    fun handleInitialize(
        context: LiteModeHandlerContext,
        getServicesForInstallation: () -> Unit
    ): InstallationEventResult {
        // Starts alarm loading with the arming panel hidden, and flags installations as loading
        // before anything is fetched.
        val initialState = context.currentState.copy(
            alarmState = LiteModeAlarmStateReducer.setLoading(context.currentState.alarmState)
                .copy(showArmingPanel = false),
            loadingState = context.currentState.loadingState.copy(isLoadingInstallations = true)
        )
        context.updateState(initialState)

        // Initialize locale data
        val localeData = getLocaleDataUseCase()
        // This copy is built on initialState rather than context.currentState, which is a fixed
        // snapshot; copying that snapshot would drop the loading flags just set. Only the locale's
        // country is stored.
        val localeState = initialState.copy(
            installationState = LiteModeInstallationStateReducer.updateLocaleData(
                initialState.installationState,
                localeData.country
            )
        )
        context.updateState(localeState)

        // Check if lite mode is forced enabled
        if (appConfigManager.getForcedLiteEnabledOrElse()) {
            // When the config call returns true, a third update stacks the forced-lite dialog and
            // flag on top of localeState.
            context.updateState(
                localeState.copy(
                    dialogState = LiteModeDialogStateReducer.showForcedLiteEnabledDialog(localeState.dialogState),
                    installationState = LiteModeInstallationStateReducer.setForcedLiteMode(
                        localeState.installationState,
                        true
                    )
                )
            )
        }

        // Initialize installations
        getServicesForInstallation()
        return InstallationEventResult.Success
    }

    /**
     * Validates and handles installation change requests
     */
    fun handleInstallationChanged(
        context: LiteModeHandlerContext,
        newInstallation: InstallationModel,
        getServicesForInstallation: (InstallationModel?) -> Unit,
        cancelCurrentOperations: () -> Unit
    ): InstallationEventResult {
        // The validator compares the selected installation with the requested one, and its result
        // picks the branch below.
        val validation = validateInstallationChangeUseCase(
            context.currentState.selectedInstallation,
            newInstallation
        )

        return when (validation) {
            is LiteModeInstallationChangeValidation.Allowed -> {
                // Cancel current operations
                cancelCurrentOperations()

                // Update state
                context.updateState(
                    context.currentState.copy(
                        alarmState = LiteModeAlarmStateReducer.setArmingPanelVisibility(
                            context.currentState.alarmState, false
                        ).let { LiteModeAlarmStateReducer.setLoading(it) },
                        loadingState = LiteModeLoadingStateReducer.clearAllLoading()
                            .copy(isLoadingInstallations = true)
                    )
                )

                // Load services for new installation
                getServicesForInstallation(validation.installation)

                // Success means the switch has started. Running operations were cancelled first,
                // and clearAllLoading reset every flag except isLoadingInstallations. Services
                // were then requested for validation.installation.
                InstallationEventResult.Success
            }

            is LiteModeInstallationChangeValidation.SameLiteModeInstallation -> {
                // Reselecting the same installation causes no cancellation, state change or load.
                InstallationEventResult.NoActionNeeded
            }
        }
    }

    /**
     * Loads the services of the given installation
     */
    fun handleGetServicesForInstallation(
        context: LiteModeHandlerContext,
        setupLiteModeSections: (InstallationModel) -> Unit,
        targetInstallation: InstallationModel? = null,
        fromRetry: Boolean = false
    ): InstallationEventResult {
        // A null targetInstallation is passed on unchanged. Both callbacks hide the loader and
        // clear all loading flags. They read state through getCurrentState, since
        // context.currentState may be stale when the load ends. On success, the installation and
        // the stored installations (null becomes empty) go into installationState before
        // setupLiteModeSections runs.
        val disposable = getServicesUseCase.invoke(targetInstallation).rxSubscribe(
            scheduler = schedulersProvider.getScheduler(),
            onSuccess = { installation ->
                appLoaderManager.hideLoading()
                // The loaded installation becomes the selected one, among the stored installations.
                // The state is read now, so changes made while the load ran are kept.
                val state = context.getCurrentState()
                context.updateState(
                    state.copy(
                        loadingState = LiteModeLoadingStateReducer.clearAllLoading(),
                        installationState = LiteModeInstallationStateReducer.updateInstallationData(
                            state.installationState,
                            LiteModeInstallationResult.Success(installation, getStoredInstallationsUseCase().orEmpty()),
                        ),
                    )
                )
                setupLiteModeSections(installation)
            },
            onError = { throwable ->
                appLoaderManager.hideLoading()
                context.updateState(
                    context.getCurrentState().copy(
                        loadingState = LiteModeLoadingStateReducer.clearAllLoading()
                    )
                )
                if (fromRetry) {
                    // Errors are only shown on a retry; a failed first load just clears loading
                    // without a message.
                    val uiAlarmError = if (throwable is ApiError) {
                        alarmUiErrorMapper.map(throwable)
                    } else {
                        // This uses the same fallback as LiteModeErrorHandler.mapToUiAlarmError:
                        // type Unknown, origin CLIENT, and empty text for a null message.
                        UiAlarmError(UiAlarmErrorType.Unknown, throwable.message ?: "", ErrorOrigin.CLIENT)
                    }
                    // This path always shows a snackbar, so session errors do not open the dialog
                    // as they do in handleUiError.
                    context.emitEffect(
                        LiteModeUiEffect.ShowMessage(
                            message = messageProvider.getErrorMessage(uiAlarmError),
                            type = SnackbarMessageType.ERROR
                        )
                    )
                }
            }
        )

        // Adding the subscription to the shared CompositeDisposable lets whoever owns it cancel a
        // pending load by disposing or clearing it.
        context.compositeDisposable.add(disposable)
        // Success is returned once the load is subscribed, so it does not mean the services
        // loaded.
        return InstallationEventResult.Success
    }
}
