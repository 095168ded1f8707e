/*
 * Lists four disarming variants as plain constants, with no attached behaviour.
 */
package com.jallatec.mymobile.android.domain.models.alarms

enum class DisarmTypeModel {
  DARM1, DARMANNEX1, DARMPERI, DARM1DARMPERI
}
