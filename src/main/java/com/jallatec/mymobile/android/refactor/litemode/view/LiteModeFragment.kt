/*
 * Hosts the lite mode screen: the fragment injects itself from the session's Dagger subcomponent,
 * obtains LiteModeViewModel and renders a Compose UI inside a view binding. User input flows from
 * the composables as LiteModeUiEvent values into viewModel.onEvent, and the view model's state
 * flow drives recomposition. The effect flow is collected in two places: the fragment handles
 * navigation effects and the composable shows snackbars for message effects. Injection must finish
 * before the views are set up, because initViews, onViewCreated and retrieveBundleData all read
 * the lateinit viewModel.
 */
package com.jallatec.mymobile.android.refactor.litemode.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import co.elastic.apm.android.sdk.instrumentation.launch

import com.cylevel.mobile.android.jallatec.databinding.FrLiteModeBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.cylevel.mobile.android.jallatec.di.session.viewmodel.SessionViewModelFactory
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.AutoLoginEvent
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel
import com.jallatec.mymobile.android.presentation.lite.mvp.LiteModeContract
import com.jallatec.mymobile.android.presentation.lite.mvp.LiteModePresenter
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeViewModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.SnackbarMessageType
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.ContextExtensions
import com.jallatec.mymobile.android.utils.safeNavigate
import com.jallatec.cysatro.owa.android.component.snackbar.SdSnackbarType

import javax.inject.Inject

/**
 * Passes itself as both the contract View and Router type arguments of BaseFragment, while screen
 * logic comes from LiteModeViewModel.
 */
class LiteModeFragment :
    BaseFragment<
        LiteModeContract.View,
        LiteModeContract.Router,
        LiteModePresenter,
        FrLiteModeBinding,
        >(),
    LiteModeContract.View,
    LiteModeContract.Router {

    /**
     * Set by inject() from the lite mode subcomponent and read only to build the view model.
     */
    @Inject
    @SessionViewModelFactory
    @field:Suppress("LateinitUsage")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LiteModeViewModel

    /**
     * Looks up the session component, injects through a new lite mode subcomponent and only then
     * builds the view model; every failure path ends in an IllegalStateException after a
     * best-effort statistics log.
     */
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    override fun injectDependencies(appComponent: AppComponent?) {
        val context = requireContext()
        try {
            val sessionComponent = ContextExtensions.getSessionComponent(context)
            // Without a session component there is nothing to inject from, so this case is logged
            // and reported as its own error.
            if (sessionComponent == null) {
                try {
                    StatisticsHelper.logEvent(
                        ElkDumpUtilEventModel.DUMP_EVENT_SESSION_COMPONENT_NULL,
                        message = "injectFromSessionComponent: SessionComponent is null",
                    )
                } catch (e: Exception) {
                    // Statistics failures must not hide the injection error
                }
                throw IllegalStateException(
                    "DI injection failed. SessionComponent is null — " +
                        "ensure the user is logged in before injecting session-scoped dependencies.",
                )
            }
            // Each call creates a new subcomponent, and inject() assigns viewModelFactory.
            sessionComponent.liteModeComponentFactory().create().inject(this)
        } catch (e: IllegalStateException) {
            throw e
        } catch (e: Exception) {
            try {
                StatisticsHelper.logEvent(
                    ElkDumpUtilEventModel.DUMP_EVENT_SESSION_COMPONENT_DESTROYED_DURING_USE,
                    message = "injectFromSessionComponent: " + e.message,
                )
            } catch (statisticsError: Exception) {
                // Statistics failures must not hide the injection error
            }
            throw IllegalStateException(
                "DI injection failed. SessionComponent is present but injection threw an exception.",
                e,
            )
        }
        // Reached only after injection succeeds; the fragment-scoped provider returns the same
        // view model for this fragment across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[LiteModeViewModel::class.java]
    }

    /**
     * Requires the host activity to be MainOwaActivity; otherwise the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainOwaActivity).setDisplayState(DisplayState.LITE)
    }

    override val allowOrientationChange: Boolean = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrLiteModeBinding =
        FrLiteModeBinding::inflate

    override fun initViews() {
        super.initViews()
        withBinding {
            // The Compose tree reads viewModel, so injection must already have run; this
            // composition is disposed in onDestroyView.
            binding.composeView.setContent { LiteModeMainScreen(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val liteModeUiEffect = viewModel.liteModeUiEffect
        val owner = viewLifecycleOwner
        // Tied to the view lifecycle: collection runs while the view is at least STARTED, is
        // cancelled on stop, restarts on the next start and ends when the view is destroyed.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                liteModeUiEffect.collect { effect ->
                    handleUiEffect(effect)
                }
            }
        }
    }

    override fun retrieveBundleData() {
        super.retrieveBundleData()
        // Each call sends another Initialize event to the view model.
        viewModel.onEvent(LiteModeUiEvent.Initialize)
    }

    /**
     * Handles navigation effects only; exceptions from findNavController or navigation are
     * swallowed, so the user stays on this screen.
     */
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    private fun handleUiEffect(effect: LiteModeUiEffect) {
        // ShowMessage does nothing here, because snackbars are shown by the collector in
        // LiteModeMainScreen.
        when (effect) {
            is LiteModeUiEffect.NavigateToFullMode -> {
                try {
                    findNavController().safeNavigate(
                        LiteModeFragmentDirections.actionLiteModeFragmentToWebPlaceholderFragment(
                            shouldNotifyLoggedIn = true,
                        ),
                    )
                } catch (e: Exception) {
                    // Navigation failures are ignored
                }
            }

            is LiteModeUiEffect.NavigateToLogin -> {
                val skipWebViewPrep = effect.skipWebViewPreparation
                val triggerAutoLogin = effect.triggerAutoLogin
                try {
                    // Bus events are posted before navigating, readiness first; with
                    // skipWebViewPreparation true and triggerAutoLogin false, only
                    // ReadyToShowLoginUiEvent is posted, and posted events stay posted if
                    // navigation then throws.
                    if (skipWebViewPrep) {
                        OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
                    }
                    if (triggerAutoLogin) {
                        OWAEventBus.postEvent(AutoLoginEvent())
                    }
                    // Uses the defaults, so repeatLogin is false and no uiError is passed.
                    val action: NavDirections = LiteModeFragmentDirections.actionLiteModeFragmentToLoginFragment()
                    findNavController().safeNavigate(action)
                } catch (e: Exception) {
                    // Navigation failures are ignored
                }
            }

            is LiteModeUiEffect.ShowMessage -> Unit
        }
    }

    override fun onDestroyView() {
        withBinding {
            // Releases the composition set in initViews before the base class tears the view down.
            binding.composeView.disposeComposition()
        }
        super.onDestroyView()
    }
}

/**
 * Stateless wrapper that maps the message type to the component's snackbar type and turns the
 * screen's three specific callbacks into LiteModeUiEvent values; other events go to onEvent
 * directly.
 */
@Composable
fun LiteModeContent(
    state: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    messageType: SnackbarMessageType
) {
    // As an expression, this when must name every SnackbarMessageType value, so adding a value
    // needs a branch here.
    val sdSnackbarType = when (messageType) {
        SnackbarMessageType.INFO -> SdSnackbarType.INFO
        SnackbarMessageType.WARNING -> SdSnackbarType.WARNING
        SnackbarMessageType.SUCCESS -> SdSnackbarType.SUCCESS
        SnackbarMessageType.ERROR -> SdSnackbarType.ERROR
    }

    LiteModeScreen(
        uiState = state,
        onRefreshTrigger = {
            onEvent(
                LiteModeUiEvent.Refresh
            )
        },
        onCloseClick = {
            onEvent(
                LiteModeUiEvent.CloseButtonClicked
            )
        },
        onInstallationSelected = {
            onEvent(
                LiteModeUiEvent.InstallationChanged(it)
            )
        },
        onEvent = onEvent,
        snackbarHostState = snackbarHostState,
        snackbarType = sdSnackbarType
    )
}

/**
 * Connects the view model to LiteModeContent: state is collected with lifecycle awareness, and
 * snackbar state is remembered across recompositions.
 */
@Composable
internal fun LiteModeMainScreen(viewModel: LiteModeViewModel) {
    val state = viewModel.liteModeUiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts at INFO and then keeps the type of the most recent message, so the snackbar's type
    // matches the text being shown.
    var currentSnackbarType by remember { mutableStateOf(SnackbarMessageType.INFO) }

    // Shows each snackbar effect emitted by the view model with its message type
    LaunchedEffect(viewModel) {
        viewModel.liteModeUiEffect.collect { effect ->
            if (effect is LiteModeUiEffect.ShowMessage) {
                // The type is set before showSnackbar so the visible snackbar uses it;
                // showSnackbar suspends until the snackbar is dismissed, so this collector takes
                // no further effects until then.
                currentSnackbarType = effect.type
                snackbarHostState.showSnackbar(effect.message)
            }
        }
    }

    // Reading state.value here makes the composable recompose whenever the view model publishes a
    // new state.
    LiteModeContent(
        state = state.value,
        onEvent = viewModel::onEvent,
        snackbarHostState = snackbarHostState,
        messageType = currentSnackbarType
        )
}
