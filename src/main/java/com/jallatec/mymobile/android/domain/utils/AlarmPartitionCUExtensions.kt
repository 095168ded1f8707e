/*
 * Turns the string codes stored on alarm partitions into main and perimetral status enums, and
 * answers questions about the first partition of each type. Each getter finds the first MAIN or
 * PERIMETRAL partition, maps its enter or leave codes, and gives an empty list when that partition
 * or its code list is missing.
 */
package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionModel
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionTypeModel

/**
 * "01" gives ARMED_TOTAL, "02" PARTIAL_DAY, and any other code becomes UNKNOWN in place, so the
 * output keeps the input's length and order, e.g. ["01","07"] -> [ARMED_TOTAL, UNKNOWN].
 */
fun List<String>.toMainAlarmStatuses() = map {
    when (it) {
        "01" -> MainAlarmStatusModel.ARMED_TOTAL
        "02" -> MainAlarmStatusModel.PARTIAL_DAY
        else -> MainAlarmStatusModel.UNKNOWN
    }
}

/**
 * Only "01" is recognised here, so "02" maps to UNKNOWN for a perimetral partition.
 */
fun List<String>.toPerimetralAlarmStatuses() = map {
    when (it) {
        "01" -> PerimetralAlarmStatusModel.ARMED
        else -> PerimetralAlarmStatusModel.UNKNOWN
    }
}

/**
 * Only the first MAIN partition is read, and later ones are ignored; orEmpty covers both a missing
 * partition and null enterStates.
 */
fun List<AlarmPartitionModel>.getMainAlarmEnterStates(): List<MainAlarmStatusModel> =
    find { it.type == AlarmPartitionTypeModel.MAIN }?.enterStates?.toMainAlarmStatuses().orEmpty()

fun List<AlarmPartitionModel>.getMainAlarmLeaveStates(): List<MainAlarmStatusModel> =
    find { it.type == AlarmPartitionTypeModel.MAIN }?.leaveStates?.toMainAlarmStatuses().orEmpty()

fun List<AlarmPartitionModel>.getPerimetralAlarmEnterStates() =
    find { it.type == AlarmPartitionTypeModel.PERIMETRAL }?.enterStates?.toPerimetralAlarmStatuses()
        .orEmpty()

fun List<AlarmPartitionModel>.getPerimetralAlarmLeaveStates() =
    find { it.type == AlarmPartitionTypeModel.PERIMETRAL }?.leaveStates?.toPerimetralAlarmStatuses()
        .orEmpty()

fun List<AlarmPartitionModel>.hasMainAlarm() =
    find { it.type == AlarmPartitionTypeModel.MAIN }?.run {
        // A partition whose enter and leave lists are both null or empty counts as no alarm.
        !enterStates.isNullOrEmpty() || !leaveStates.isNullOrEmpty()
    } ?: false

fun List<AlarmPartitionModel>.hasPerimetralAlarm() =
    find { it.type == AlarmPartitionTypeModel.PERIMETRAL }?.run {
        !enterStates.isNullOrEmpty() || !leaveStates.isNullOrEmpty()
    } ?: false
