/*
 * Checks that the lite-mode unlock and open-door use cases consult a cached alarm status before
 * they touch the smart-lock repository. Each test builds a use case from a recording repository
 * made by fake, a concrete AlarmSmartLockValidator and a silent log. It then runs the use case
 * with several CachedAlarmStatus values and blocks on the Single it returns. A blocked attempt
 * must leave the repository untouched. An allowed one must reach exactly one repository method and
 * hand back that call's outcome as the result.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.SilentLog
import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockBlockedReason
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class LiteModeUnlockSmartLockUseCaseTest {

    /**
     * Shared by both tests and passed on unchanged, so the recorded repository arguments can be
     * compared with it by equality.
     */
    private val installation =
        InstallationModel("1", "1", "", "1234", "Home", "SDVFAST", InstallationTypeModel.CU, emptyList(), emptyList())

    @Test
    fun aDoorIsOnlyUnlockedWhileBothAlarmsAreKnownToBeDisarmed() {
        // Every repository call fails. The disarmed attempt below can therefore only end as an
        // Error, which proves the call reached the repository and that its failure came back as a
        // result value instead of being thrown from blockingGet.
        val repository = fake<SmartLockRepository> { _, _ -> Single.error<SmartLockModel>(IllegalStateException("offline")) }
        val useCase = LiteModeUnlockSmartLockUseCase(repository.instance, AlarmSmartLockValidator(), SilentLog)

        // A main alarm that is totally armed blocks the unlock, even with the perimeter disarmed.
        val armed = useCase(installation, "lock-1", CachedAlarmStatus(MainAlarmStatusModel.ARMED_TOTAL, PerimetralAlarmStatusModel.DISARMED, 0)).blockingGet()
        // A perimeter in an UNKNOWN state also blocks the unlock, with its own reason, so both
        // alarms must be known to be disarmed.
        val unknown = useCase(installation, "lock-1", CachedAlarmStatus(MainAlarmStatusModel.DISARMED, PerimetralAlarmStatusModel.UNKNOWN, 0)).blockingGet()
        assertEquals(
            LiteModeSmartLockOperationResult.Blocked(LiteModeSmartLockBlockedReason.ALARM_ARMED, LiteModeSmartLockOperationType.Unlock, "lock-1"),
            armed
        )
        assertEquals(LiteModeSmartLockBlockedReason.ALARM_STATE_UNKNOWN, (unknown as LiteModeSmartLockOperationResult.Blocked).reason)
        // Neither blocked attempt may have recorded a repository call.
        assertEquals(emptyList<Any>(), repository.calls)

        val disarmed = useCase(installation, "lock-1", CachedAlarmStatus(MainAlarmStatusModel.DISARMED, PerimetralAlarmStatusModel.DISARMED, 0)).blockingGet()
        // Only now, with both alarms disarmed, is a single unlockSmartLock call recorded.
        assertEquals(listOf("unlockSmartLock"), repository.calls.map { it.first })
        assertEquals("offline", (disarmed as LiteModeSmartLockOperationResult.Error).error.message)
    }

    @Test
    fun openingTheDoorGoesThroughTheRepositoryOnlyWhenTheAlarmsAllowIt() {
        val opened = SmartLockModel("1", "lock-1", "Front door", SmartLockStatusModel.OPEN)
        // Every repository method answers with the same OPEN lock model, so a Success must carry
        // this exact instance.
        val repository = fake<SmartLockRepository> { _, _ -> Single.just(opened) }
        val useCase = LiteModeOpenDoorUseCase(repository.instance, AlarmSmartLockValidator(), SilentLog)

        // A partial day arming of the main alarm blocks opening the door too, and the Blocked
        // result keeps the operation type.
        val blocked = useCase(installation, "lock-1", CachedAlarmStatus(MainAlarmStatusModel.PARTIAL_DAY, PerimetralAlarmStatusModel.DISARMED, 0)).blockingGet()
        val allowed = useCase(installation, "lock-1", CachedAlarmStatus(MainAlarmStatusModel.DISARMED, PerimetralAlarmStatusModel.DISARMED, 0)).blockingGet()

        assertEquals(LiteModeSmartLockOperationType.OpenDoor, (blocked as LiteModeSmartLockOperationResult.Blocked).operationType)
        assertEquals(LiteModeSmartLockOperationResult.Success(opened, LiteModeSmartLockOperationType.OpenDoor), allowed)
        // callsTo gives one argument list for each openDoor call. There is one entry, holding the
        // installation and the lock id, and it comes from the allowed attempt only.
        assertEquals(listOf(listOf<Any?>(installation, "lock-1")), repository.callsTo("openDoor"))
    }
}
