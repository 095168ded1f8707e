/*
 * Models the main alarm status, with helpers that group its five values.
 */
package com.jallatec.mymobile.android.domain.models.alarms

enum class MainAlarmStatusModel {
  ARMED_TOTAL, PARTIAL_DAY, PARTIAL_NIGHT, DISARMED, UNKNOWN;

  /**
   * Both partial modes count as armed; UNKNOWN is neither armed nor disarmed.
   */
  fun isArmed() = this == ARMED_TOTAL || this == PARTIAL_DAY || this == PARTIAL_NIGHT

  fun isDisarmed() = this == DISARMED

  fun isUnknown() = this == UNKNOWN
}
