/*
 * Holds the partition id that AlarmPartitionTypeMapper maps to the main alarm.
 */
@file:JvmName("AlarmPartitionTypeMapperKt")

package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

const val MAIN_ALARM_TYPE = 1
