/*
 * Exercises LockSmartLockCommand together with LiteModeSmartLockStateReducer. The command first
 * marks the lock as busy in the shared state and then runs the lock use case; the test applies the
 * reducer step that matches the result. The repository is a proxy that accepts only lockSmartLock
 * and lets each test decide the response. The handler context reads and writes the state field, so
 * the start update can be inspected there.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeLockSmartLockUseCase
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeSmartLockStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LockSmartLockCommandTest {

    /**
     * Logger that discards everything, so the use case can log without output.
     */
    private val log = object : VsLogProvider {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String, throwable: Throwable?) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    private val installation = InstallationModel("1", "1", "", "1234", "Home", "SDVECU", InstallationTypeModel.CU, emptyList(), emptyList())
    private val frontDoor = SmartLockModel("local-1", "device-1", "Front door", SmartLockStatusModel.OPEN)

    /**
     * Any repository method other than lockSmartLock fails the test inside the proxy. The second
     * argument, used as a device id by the first test, is handed to answer to build the response.
     */
    private fun command(answer: (String) -> Single<SmartLockModel>) = LockSmartLockCommand(
        LiteModeLockSmartLockUseCase(
            SmartLockRepository::class.java.cast(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf<Class<*>>(SmartLockRepository::class.java)) { _, method, args ->
                    assertEquals("lockSmartLock", method.name)
                    answer(args[1] as String)
                },
            ),
            log,
        ),
    )

    private var state = LiteModeUiState()

    /**
     * Seeds the lock list through completeInitialLoading and wires a context whose getter and
     * setter use the state field and whose effect sink ignores effects. It then applies the
     * command's start update for the front door.
     */
    private fun startLock(command: SmartLockCommand): LiteModeHandlerContext {
        state = state.copy(smartLockState = LiteModeSmartLockStateReducer.completeInitialLoading(state.smartLockState, listOf(frontDoor)))
        val context = LiteModeHandlerContext(state, { state }, { state = it }, { }, CompositeDisposable())
        command.updateStateForStart(context, frontDoor.id)
        return context
    }

    @Test
    fun lockingShowsTheLockClosingThenClosed() {
        val command = command { deviceId -> Single.just(SmartLockModel("remote", deviceId, "remote name", SmartLockStatusModel.CLOSE)) }
        startLock(command)

        // While locking, the lock is in progress and already displays CLOSE, although its stored
        // status is still OPEN.
        assertTrue(state.smartLockState.isOperationInProgress(frontDoor.id))
        assertEquals(SmartLockStatusModel.CLOSE, state.smartLockState.getDisplayStatus(frontDoor.id))

        val result = command.execute(installation, frontDoor, null).blockingGet() as LiteModeSmartLockOperationResult.Success
        val done = LiteModeSmartLockStateReducer.completeSmartLockOperation(state.smartLockState, result)

        assertFalse(done.isOperationInProgress(frontDoor.id))
        // The remote lock carries another id and name, yet the settled list keeps the local lock
        // and takes only the CLOSE status.
        assertEquals(listOf(frontDoor.copy(status = SmartLockStatusModel.CLOSE)), done.smartLocks)
    }

    @Test
    fun failedLockKeepsTheOldStatusAndMarksTheLockFailed() {
        val command = command { Single.error(IOException("offline")) }
        startLock(command)

        // The IO failure comes back as an Error result rather than being thrown by blockingGet.
        val result = command.execute(installation, frontDoor, null).blockingGet()
        assertTrue(result is LiteModeSmartLockOperationResult.Error)

        val failed = LiteModeSmartLockStateReducer.failSmartLockOperation(state.smartLockState, frontDoor.id)
        assertTrue(failed.isSmartLockFailed(frontDoor.id))
        assertEquals(SmartLockStatusModel.OPEN, failed.getDisplayStatus(frontDoor.id))
    }
}
