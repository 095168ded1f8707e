/*
 * Models perimeter alarm status; UNKNOWN makes both isArmed and isDisarmed false.
 */
package com.jallatec.mymobile.android.domain.models.alarms

enum class PerimetralAlarmStatusModel {
  ARMED, DISARMED, UNKNOWN;

  fun isArmed() = this == ARMED

  fun isDisarmed() = this == DISARMED

  fun isUnknown() = this == UNKNOWN
}
