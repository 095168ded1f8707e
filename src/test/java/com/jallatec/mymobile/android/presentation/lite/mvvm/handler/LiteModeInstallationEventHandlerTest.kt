/*
 * Checks how LiteModeInstallationEventHandler loads an installation's services and writes the
 * outcome back into LiteModeUiState. The handler is built from real use cases over a repository
 * fake whose getServices returns the test's Single. The test context reads and writes the state
 * field, so results become visible there. A one-shot latch is released by either the success
 * callback or the first effect, and each test waits on it before asserting. Two tests use a
 * SingleSubject to change the state before the load finishes.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import android.app.Application
import com.jallatec.mymobile.android.domain.SilentLog
import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeValidateInstallationChangeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.SnackbarMessageType
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiteModeInstallationEventHandlerTest {

    private val home = InstallationModel("2", "2", "", "2", "Home", "SDVFAST", InstallationTypeModel.FAST, emptyList(), emptyList())
    private var state = LiteModeUiState()
    private val effects = mutableListOf<LiteModeUiEffect>()
    private val done = CountDownLatch(1)
    /**
     * Recording fake of the loader; the first element of each entry in calls is compared with
     * method names.
     */
    private val loader = fake<AppLoaderManager>()

    private fun handler(services: Single<InstallationModel>): LiteModeInstallationEventHandler {
        // needToRefreshCapabilities answers false, and every other repository call besides
        // getServices yields null.
        val installations = fake<InstallationRepository> { name, _ ->
            when (name) {
                "getServices" -> services
                "needToRefreshCapabilities" -> false
                else -> null
            }
        }
        return LiteModeInstallationEventHandler(
            LiteModeValidateInstallationChangeUseCase(SilentLog),
            GetServicesUseCase(installations.instance),
            GetStoredInstallationsUseCase(installations.instance),
            GetLocaleDataUseCase(fake<UserPreferencesRepository>().instance),
            fake<AppConfigManager>().instance,
            loader.instance,
            AlarmUiErrorMapper(),
            LiteModeMessageProvider(RuntimeEnvironment.getApplication()),
            fake<SchedulersProvider> { _, _ -> Schedulers.trampoline() }.instance,
        )
    }

    /**
     * The context's snapshot is the state at construction, while its getter and setter use the
     * live field. Every effect is both collected and counted against the latch.
     */
    private val context = LiteModeHandlerContext(state, { state }, { state = it }, { effects += it; done.countDown() }, CompositeDisposable())

    @Test
    fun `the services of an installation are loaded and handed to the sections`() {
        var loaded: InstallationModel? = null

        // The callback records the installation it receives and releases the latch.
        handler(Single.just(home)).handleGetServicesForInstallation(context, { loaded = it; done.countDown() }, home, fromRetry = true)

        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The loaded installation reaches the callback and becomes the selected one. Loading ends,
        // and hideLoading is the loader's only call.
        assertEquals(home, loaded)
        assertEquals(home, state.selectedInstallation)
        assertFalse(state.loadingState.isLoadingInstallations)
        assertEquals(listOf("hideLoading"), loader.calls.map { it.first })
    }

    @Test
    fun `a failed retry shows an error message`() {
        // With fromRetry true the failure is reported as one error snackbar. Because the callback
        // does nothing, that effect is what releases the latch.
        handler(Single.error(IOException("offline"))).handleGetServicesForInstallation(context, { }, home, fromRetry = true)

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(SnackbarMessageType.ERROR, (effects.single() as LiteModeUiEffect.ShowMessage).type)
        assertFalse(state.loadingState.isLoadingInstallations)
    }

    @Test
    fun `a load that ends after another state change keeps that change`() {
        val services = SingleSubject.create<InstallationModel>()
        handler(services).handleGetServicesForInstallation(context, { done.countDown() }, home)
        // Changes the state while the load is still pending; the subject emits only afterwards.
        state = state.copy(dialogState = state.dialogState.copy(showExitLiteModeDialog = true))
        services.onSuccess(home)

        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The dialog flag survives the success, so the handler's update builds on the live state
        // rather than on the snapshot taken when the load began.
        assertTrue(state.dialogState.showExitLiteModeDialog)
        assertEquals(home, state.selectedInstallation)
    }

    @Test
    fun `a load that fails after another state change keeps that change`() {
        val services = SingleSubject.create<InstallationModel>()
        handler(services).handleGetServicesForInstallation(context, { }, home, fromRetry = true)
        state = state.copy(dialogState = state.dialogState.copy(showExitLiteModeDialog = true))
        // Same check on failure: the error path must not overwrite the dialog flag set meanwhile,
        // and the error effect releases the latch.
        services.onError(IOException("offline"))

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(state.dialogState.showExitLiteModeDialog)
    }
}
