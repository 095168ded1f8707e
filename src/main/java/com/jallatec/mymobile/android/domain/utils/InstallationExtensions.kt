package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.MultipleAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel

/**
 * Perimetral is checked first, so an installation with a perimetral alarm reports MULTIPLE_ALARMS
 * even without a main one.
 */
fun InstallationModel.getAvailableAlarms() = when {
    hasPerimetralAlarm() -> InstallationAlarms.MULTIPLE_ALARMS
    hasMainAlarm() -> InstallationAlarms.SINGLE_ALARM
    else -> InstallationAlarms.UNAVAILABLE_ALARMS
}

/**
 * Fast installations decide from their services (ARM or DARM); all others decide from their alarm
 * partitions.
 */
fun InstallationModel.hasMainAlarm() = if (isTypeFast()) {
    hasService(ServiceModel.ServiceType.ARM) || hasService(ServiceModel.ServiceType.DARM)
} else {
    alarmPartitionList.hasMainAlarm()
}

fun InstallationModel.hasPerimetralAlarm() = if (isTypeFast()) {
    hasService(ServiceModel.ServiceType.PERI)
} else {
    alarmPartitionList.hasPerimetralAlarm()
}

fun InstallationModel.hasService(type: ServiceModel.ServiceType) = hasService(serviceList, type)

/**
 * The main-alarm statuses reachable from [current]: an armed alarm can only be disarmed, a
 * disarmed one can go to each arming mode the installation offers (FAST by its services, CU by
 * the main partition's enter states). An unknown status, or one with nowhere to go, gives
 * [MainAlarmStatusModel.UNKNOWN] alone, so the list is never empty.
 */
fun InstallationModel.getAvailableFutureStatus(current: MainAlarmStatusModel): List<MainAlarmStatusModel> {
    val future = when {
        current.isArmed() -> if (isTypeFast()) {
            listOfNotNull(MainAlarmStatusModel.DISARMED.takeIf { hasService(ServiceModel.ServiceType.DARM) })
        } else {
            listOfNotNull(MainAlarmStatusModel.DISARMED.takeIf { alarmPartitionList.getMainAlarmLeaveStates().isNotEmpty() })
        }
        current.isDisarmed() -> if (isTypeFast()) {
            listOfNotNull(
                MainAlarmStatusModel.ARMED_TOTAL.takeIf { hasService(ServiceModel.ServiceType.ARM) },
                MainAlarmStatusModel.PARTIAL_DAY.takeIf { hasService(ServiceModel.ServiceType.ARMDAY) },
                MainAlarmStatusModel.PARTIAL_NIGHT.takeIf { hasService(ServiceModel.ServiceType.ARMNIGHT) },
            )
        } else {
            alarmPartitionList.getMainAlarmEnterStates().filterNot { it.isUnknown() }.distinct()
        }
        else -> emptyList()
    }
    return future.ifEmpty { listOf(MainAlarmStatusModel.UNKNOWN) }
}

/**
 * The perimetral status reachable from [current]: DISARMED from ARMED, ARMED from DISARMED, when
 * the installation can do it (FAST by the PERI service, CU by the perimetral partition's states);
 * otherwise UNKNOWN.
 */
fun InstallationModel.getAvailableFutureStatus(current: PerimetralAlarmStatusModel): PerimetralAlarmStatusModel =
    when {
        current.isArmed() && (if (isTypeFast()) hasService(ServiceModel.ServiceType.PERI) else alarmPartitionList.getPerimetralAlarmLeaveStates().isNotEmpty()) ->
            PerimetralAlarmStatusModel.DISARMED
        current.isDisarmed() && (if (isTypeFast()) hasService(ServiceModel.ServiceType.PERI) else PerimetralAlarmStatusModel.ARMED in alarmPartitionList.getPerimetralAlarmEnterStates()) ->
            PerimetralAlarmStatusModel.ARMED
        else -> PerimetralAlarmStatusModel.UNKNOWN
    }

/**
 * Both alarms together: anything armed leads to disarming all, both disarmed to arming all, and
 * an unknown status on either side with nothing armed gives UNKNOWN.
 */
fun InstallationModel.getAvailableFutureStatus(
    main: MainAlarmStatusModel,
    perimetral: PerimetralAlarmStatusModel,
): MultipleAlarmStatusModel = when {
    main.isArmed() || perimetral.isArmed() -> MultipleAlarmStatusModel.DISARMED_ALL
    main.isDisarmed() && perimetral.isDisarmed() -> MultipleAlarmStatusModel.ARMED_ALL
    else -> MultipleAlarmStatusModel.UNKNOWN
}

/**
 * Every main-alarm status the installation can be put in: the arming modes reachable from
 * DISARMED and DISARMED itself when an armed alarm can leave. UNKNOWN is left out.
 */
fun InstallationModel.getAvailableEnterMainAlarmStatus(): List<MainAlarmStatusModel> =
    (getAvailableFutureStatus(MainAlarmStatusModel.DISARMED) + getAvailableFutureStatus(MainAlarmStatusModel.ARMED_TOTAL))
        .filterNot { it.isUnknown() }
        .distinct()
