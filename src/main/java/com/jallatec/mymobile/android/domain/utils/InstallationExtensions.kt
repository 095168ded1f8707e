package com.jallatec.mymobile.android.domain.utils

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
