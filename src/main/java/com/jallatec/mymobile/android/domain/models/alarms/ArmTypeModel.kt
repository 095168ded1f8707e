/*
 * Lists twelve arming variants as plain constants, with no data or behaviour attached.
 */
package com.jallatec.mymobile.android.domain.models.alarms

enum class ArmTypeModel {
    ARM1,
    ARMDAY1,
    ARMNIGHT1,
    ARMANNEX1,
    PERI1,
    ARMHARD1,
    ARMINTEXT1,
    ARMINTFPART1,
    ARMPARTFINTDAY1,
    ARMPARTFINTNIGHT1,
    ARMDAY1PERI1,
    ARM1PERI1
}
