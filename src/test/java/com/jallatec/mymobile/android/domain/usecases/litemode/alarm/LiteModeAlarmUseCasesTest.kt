/*
 * Tests the lite mode alarm use cases, which wrap the regular panel use cases. They are run over a
 * fake AlarmRepository in which armPanel and getAlarmStatusInventory fail with an IOException and
 * every other call returns the same armed status. Failures are expected to arrive as Error results
 * that carry the exception and the operation, not as stream errors. Some tests build their own
 * repository fakes to check the smart lock lookup before arming and the refresh path.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.SilentLog
import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionModel
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionTypeModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusOperationType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusResult
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import com.jallatec.mymobile.android.domain.usecases.alarm.ArmPanelUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.DisarmPanelUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusInventoryUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class LiteModeAlarmUseCasesTest {

    /**
     * This status is returned by every call that does not fail: id "1", main ARMED_TOTAL,
     * perimeter ARMED.
     */
    private val armed = StatusResponseModel("1", MainAlarmStatusModel.ARMED_TOTAL, PerimetralAlarmStatusModel.ARMED)

    /**
     * Only the type and the service list vary. Each service id comes from its ServiceType, and
     * there is always a single MAIN partition.
     */
    private fun installation(type: InstallationTypeModel, vararg services: ServiceModel.ServiceType) = InstallationModel(
        id = "1",
        internalId = "1",
        capabilities = "",
        number = "1234",
        alias = "Home",
        panel = "SDVFAST",
        type = type,
        serviceList = services.map { ServiceModel(it.id, "", isActive = true, isVisible = true) },
        alarmPartitionList = listOf(AlarmPartitionModel(AlarmPartitionTypeModel.MAIN, listOf("01"), listOf("00")))
    )

    /**
     * Results are chosen only by method name, so the arguments do not affect the answer.
     */
    private val repository = fake<AlarmRepository> { name, _ ->
        when (name) {
            "armPanel" -> Single.error<StatusResponseModel>(IOException("panel unreachable"))
            "getAlarmStatusInventory" -> Single.error<StatusResponseModel>(IOException("inventory down"))
            else -> Single.just(armed)
        }
    }

    @Test
    fun disarmingBothAlarmsUsesTheDisarmTypeOfTheInstallationKind() {
        val useCase = LiteModeDisarmBothAlarmsUseCase(DisarmPanelUseCase(repository.instance), SilentLog)

        val fast = useCase.invoke(installation(InstallationTypeModel.FAST)).blockingGet()
        useCase.invoke(installation(InstallationTypeModel.CU)).blockingGet()

        // The second argument of disarmPanel is the disarm type: DARM1 for FAST and DARM1DARMPERI
        // for CU.
        assertEquals(
            listOf(DisarmTypeModel.DARM1, DisarmTypeModel.DARM1DARMPERI),
            repository.callsTo("disarmPanel").map { it[1] }
        )
        // On success, the statuses and id are copied from the repository answer, and the operation
        // records the disarm type that was used.
        assertEquals(
            LiteModeAlarmOperationResult.Success(
                MainAlarmStatusModel.ARMED_TOTAL, PerimetralAlarmStatusModel.ARMED, "1",
                LiteModeAlarmOperationType.DisarmBoth(DisarmTypeModel.DARM1)
            ),
            fast
        )
    }

    @Test
    fun armingFailureIsReportedAsAFailureResultNotAsAnError() {
        val result = LiteModeArmMainAlarmUseCase(ArmPanelUseCase(repository.instance), SilentLog)
            .invoke(installation(InstallationTypeModel.CU), ArmTypeModel.ARM1)
            .blockingGet()

        // If the result is not an Error, the cast throws and the test fails; after it, result is
        // smart-cast.
        result as LiteModeAlarmOperationResult.Error
        // The IOException thrown by armPanel is kept as the result's error.
        assertEquals("panel unreachable", result.error.message)
        assertEquals(LiteModeAlarmOperationType.ArmMain(ArmTypeModel.ARM1), result.operationType)
    }

    @Test
    fun initialStatusPrefersTheInventoryServiceAndFallsBackToUnknownWithoutServices() {
        val useCase = LiteModeGetInitialAlarmStatusUseCase(
            GetAlarmStatusInventoryUseCase(repository.instance),
            GetAlarmStatusUseCase(repository.instance),
            SilentLog
        )
        // This installation has both the inventory service and the plain status service.
        val both = installation(InstallationTypeModel.CU, ServiceModel.ServiceType.ESTINV, ServiceModel.ServiceType.EST)

        val inventoryFailure = useCase(both).blockingGet()
        val noService = useCase(installation(InstallationTypeModel.CU)).blockingGet()

        // Across both invocations there is a single repository call. Once inventory fails, plain
        // status is not tried as a fallback, and the installation without services makes no call
        // at all.
        assertEquals(listOf("getAlarmStatusInventory"), repository.calls.map { it.first })
        inventoryFailure as LiteModeAlarmStatusResult.Error
        assertEquals(LiteModeAlarmStatusOperationType.INITIAL_SETUP, inventoryFailure.operationType)
        // For this CU installation with one MAIN partition, the fallback alarm type is
        // SINGLE_ALARM.
        assertEquals(InstallationAlarms.SINGLE_ALARM, inventoryFailure.fallbackAlarmType)
        noService as LiteModeAlarmStatusResult.Success
        // Without either service, the status is UNKNOWN without asking the repository.
        assertEquals(MainAlarmStatusModel.UNKNOWN, noService.mainAlarmStatus)
    }

    @Test
    fun armingThePanelGoesThroughTheRepositoryEvenWhenTheSmartLockLookupFails() {
        // Every smart lock call fails, which tests that arming still goes ahead.
        val smartLocks = fake<SmartLockRepository> { _, _ -> Single.error<Any>(IOException("no locks")) }
        val armingRepository = fake<AlarmRepository> { _, _ -> Single.just(armed) }
        val home = installation(InstallationTypeModel.FAST)

        val result = LiteModeArmPanelUseCase(armingRepository.instance, smartLocks.instance, SilentLog)
            .invoke(home, ArmTypeModel.ARM1)
            .blockingGet()

        assertEquals(armed, result)
        // armPanel is called exactly once, with the installation and arm type passed in.
        assertEquals(listOf(listOf<Any?>(home, ArmTypeModel.ARM1)), armingRepository.callsTo("armPanel"))
    }

    @Test
    fun aFailedArmingAfterTheSmartLockLookupIsSentOnce() {
        // The lock lookup succeeds with no locks, so any failure below can only come from
        // armPanel.
        val smartLocks = fake<SmartLockRepository> { _, _ -> Single.just(emptyList<Any>()) }
        val home = installation(InstallationTypeModel.FAST)

        // test() subscribes without asserting anything; only the number of armPanel calls matters.
        LiteModeArmPanelUseCase(repository.instance, smartLocks.instance, SilentLog)
            .invoke(home, ArmTypeModel.ARM1)
            .test()

        // A single call shows that the failed arming is neither retried nor subscribed twice.
        assertEquals(1, repository.callsTo("armPanel").size)
    }

    @Test
    fun refreshedStatusIsTaggedAsARefreshAndAFailureKeepsTheInstallationAlarms() {
        val useCase = LiteModeRefreshAlarmStatusUseCase(GetAlarmStatusUseCase(repository.instance), SilentLog)
        // This use case is built over a repository that fails on every call.
        val failing = LiteModeRefreshAlarmStatusUseCase(GetAlarmStatusUseCase(fake<AlarmRepository> { _, _ ->
            Single.error<StatusResponseModel>(IOException("offline"))
        }.instance), SilentLog)
        val home = installation(InstallationTypeModel.CU)

        val success = useCase(home).blockingGet() as LiteModeAlarmStatusResult.Success
        val error = failing(home).blockingGet() as LiteModeAlarmStatusResult.Error

        // The successful status is tagged REFRESH and carries the main status from the repository
        // answer.
        assertEquals(LiteModeAlarmStatusOperationType.REFRESH, success.operationType)
        assertEquals(MainAlarmStatusModel.ARMED_TOTAL, success.mainAlarmStatus)
        assertEquals("offline", error.error.message)
        // The error keeps the exception message and falls back to SINGLE_ALARM for this
        // installation.
        assertEquals(InstallationAlarms.SINGLE_ALARM, error.fallbackAlarmType)
    }
}
