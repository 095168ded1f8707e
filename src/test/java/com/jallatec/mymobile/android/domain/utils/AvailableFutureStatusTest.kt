/*
 * Checks getAvailableFutureStatus on InstallationModel, which gives the next status an
 * installation can move to from a main status, a perimeter status or both together. A FAST
 * installation takes its choices from its active services. A CU installation takes them from its
 * alarm partitions. The two-argument form returns a single MultipleAlarmStatusModel for both
 * alarms.
 */
package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.MultipleAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionModel
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionTypeModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import org.junit.Assert.assertEquals
import org.junit.Test

class AvailableFutureStatusTest {

    /**
     * Each requested service type becomes an active, visible ServiceModel with that type's id, so
     * for FAST the service list alone decides what is offered.
     */
    private fun installation(type: InstallationTypeModel, services: List<ServiceModel.ServiceType>, partitions: List<AlarmPartitionModel> = emptyList()) =
        InstallationModel("1", "1", "", "1234", "Home", "", type,
            services.map { ServiceModel(it.id, "", isActive = true, isVisible = true) }, partitions)

    @Test
    fun aFastInstallationOffersTheArmingModesOfItsServicesAndDisarmingOnceArmed() {
        val fast = installation(InstallationTypeModel.FAST, listOf(ServiceModel.ServiceType.ARM, ServiceModel.ServiceType.ARMNIGHT, ServiceModel.ServiceType.DARM))

        // From DISARMED, the ARM and ARMNIGHT services give total and night arming, in that order,
        // and DARM adds nothing to this list.
        assertEquals(listOf(MainAlarmStatusModel.ARMED_TOTAL, MainAlarmStatusModel.PARTIAL_NIGHT), fast.getAvailableFutureStatus(MainAlarmStatusModel.DISARMED))
        // Once partially armed at night, the only next step offered is disarming.
        assertEquals(listOf(MainAlarmStatusModel.DISARMED), fast.getAvailableFutureStatus(MainAlarmStatusModel.PARTIAL_NIGHT))
        // An unknown current status yields only UNKNOWN.
        assertEquals(listOf(MainAlarmStatusModel.UNKNOWN), fast.getAvailableFutureStatus(MainAlarmStatusModel.UNKNOWN))
        // This FAST installation offers no known next perimeter status, even from DISARMED.
        assertEquals(PerimetralAlarmStatusModel.UNKNOWN, fast.getAvailableFutureStatus(PerimetralAlarmStatusModel.DISARMED))
    }

    @Test
    fun aCuInstallationReadsItsPartitionsAndBothAlarmsTogetherFollowWhatIsArmed() {
        // The main partition lists two enter states and the perimeter lists one, each with one
        // leave state. The expectations below follow from these lists.
        val cu = installation(InstallationTypeModel.CU, emptyList(), listOf(
            AlarmPartitionModel(AlarmPartitionTypeModel.MAIN, listOf("01", "02"), listOf("00")),
            AlarmPartitionModel(AlarmPartitionTypeModel.PERIMETRAL, listOf("01"), listOf("00")),
        ))

        // The main partition's enter states give total and day arming, in that order.
        assertEquals(listOf(MainAlarmStatusModel.ARMED_TOTAL, MainAlarmStatusModel.PARTIAL_DAY), cu.getAvailableFutureStatus(MainAlarmStatusModel.DISARMED))
        // The perimeter toggles: from disarmed it can be armed, and from armed it can be disarmed.
        assertEquals(PerimetralAlarmStatusModel.ARMED, cu.getAvailableFutureStatus(PerimetralAlarmStatusModel.DISARMED))
        assertEquals(PerimetralAlarmStatusModel.DISARMED, cu.getAvailableFutureStatus(PerimetralAlarmStatusModel.ARMED))
        // With the perimeter armed, the combined next step is disarming all. With both alarms
        // disarmed it is arming all. An unknown main status makes the combined result UNKNOWN.
        assertEquals(MultipleAlarmStatusModel.DISARMED_ALL, cu.getAvailableFutureStatus(MainAlarmStatusModel.DISARMED, PerimetralAlarmStatusModel.ARMED))
        assertEquals(MultipleAlarmStatusModel.ARMED_ALL, cu.getAvailableFutureStatus(MainAlarmStatusModel.DISARMED, PerimetralAlarmStatusModel.DISARMED))
        assertEquals(MultipleAlarmStatusModel.UNKNOWN, cu.getAvailableFutureStatus(MainAlarmStatusModel.UNKNOWN, PerimetralAlarmStatusModel.DISARMED))
    }
}
