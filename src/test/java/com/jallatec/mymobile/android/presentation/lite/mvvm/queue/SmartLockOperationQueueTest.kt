/*
 * Runs an unlock through SmartLockOperationQueue and SmartLockCommandExecutor, with real analytics
 * loggers and error handler, and then reads the final smart-lock state. The repository fake
 * reports the lock open for any call. The outcome therefore depends only on the main alarm status
 * passed in the cached alarm status, which the unlock use case checks through
 * AlarmSmartLockValidator. Assertions run right after enqueueOperation returns, so these tests
 * depend on the whole operation finishing within that call.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.queue

import android.app.Application
import com.jallatec.mymobile.android.domain.SilentLog
import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.AlarmSmartLockValidator
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeUnlockSmartLockUseCase
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeAlarmAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeSmartLockAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.command.SmartLockCommandExecutor
import com.jallatec.mymobile.android.presentation.lite.mvvm.command.UnlockSmartLockCommand
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeErrorHandler
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeSmartLockUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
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
class SmartLockOperationQueueTest {

    private val installation =
        InstallationModel("1", "1", "", "1234", "Home", "SDVFAST", InstallationTypeModel.CU, emptyList(), emptyList())
    private val closed = SmartLockModel("lock-1", "device-1", "Front door", SmartLockStatusModel.CLOSE)
    /**
     * State starts with the single closed lock; the context built in unlock writes back to this
     * field.
     */
    private var state = LiteModeUiState(smartLockState = LiteModeSmartLockUiState(smartLocks = listOf(closed)))

    private fun unlock(mainAlarm: MainAlarmStatusModel) {
        // Answers every repository call with the lock opened under the id remote.
        val repository = fake<SmartLockRepository> { _, _ -> Single.just(closed.copy(id = "remote", status = SmartLockStatusModel.OPEN)) }
        val smartLockLogger = LiteModeSmartLockAnalyticsLogger()
        val errorHandler = LiteModeErrorHandler(
            AlarmUiErrorMapper(),
            LiteModeMessageProvider(RuntimeEnvironment.getApplication()),
            LiteModeAlarmAnalyticsLogger(),
            smartLockLogger,
        )
        val queue = SmartLockOperationQueue(SmartLockCommandExecutor(errorHandler, smartLockLogger))
        // Context over the live state field, with an effect sink that ignores effects.
        val context = LiteModeHandlerContext(state, { state }, { state = it }, {}, CompositeDisposable())

        // Queues the unlock under the lock's id with the installation, the lock and a cached alarm
        // status. Only the main alarm status differs between tests; the perimeter alarm is always
        // disarmed.
        queue.enqueueOperation(
            closed.id,
            UnlockSmartLockCommand(LiteModeUnlockSmartLockUseCase(repository.instance, AlarmSmartLockValidator(), SilentLog)),
            context,
            installation,
            closed,
            CachedAlarmStatus(mainAlarm, PerimetralAlarmStatusModel.DISARMED, 0),
        )
    }

    @Test
    fun `an unlock that goes through settles the lock as open`() {
        unlock(MainAlarmStatusModel.DISARMED)

        val smartLocks = state.smartLockState
        // The settled list keeps the local id and takes only the OPEN status from the remote
        // answer. The lock is neither busy nor failed.
        assertEquals(listOf(closed.copy(status = SmartLockStatusModel.OPEN)), smartLocks.smartLocks)
        assertFalse(smartLocks.isOperationInProgress(closed.id))
        assertFalse(smartLocks.isSmartLockFailed(closed.id))
    }

    @Test
    fun `an unlock blocked by an armed alarm marks the lock failed and keeps it closed`() {
        // A main alarm armed in total makes the unlock fail instead of opening the lock.
        unlock(MainAlarmStatusModel.ARMED_TOTAL)

        val smartLocks = state.smartLockState
        // The lock list is unchanged and the lock is marked failed, with no operation left in
        // progress.
        assertEquals(listOf(closed), smartLocks.smartLocks)
        assertFalse(smartLocks.isOperationInProgress(closed.id))
        assertTrue(smartLocks.isSmartLockFailed(closed.id))
    }
}
