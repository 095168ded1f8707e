/*
 * Lists three states for several alarms taken together, with no helpers.
 */
package com.jallatec.mymobile.android.domain.models.alarms

enum class MultipleAlarmStatusModel {
  ARMED_ALL, DISARMED_ALL, UNKNOWN
}
