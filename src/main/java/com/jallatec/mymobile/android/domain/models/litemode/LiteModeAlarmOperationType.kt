package com.jallatec.mymobile.android.domain.models.litemode

import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel

/**
 * Represents the type of operations performed on a Lite Mode alarm.
 *
 * This sealed class is used to differentiate between multiple
 * alarm operations.
 */
sealed class LiteModeAlarmOperationType {

    /**
     * Indicates that the operation is arming the main alarm.
     *
     * @property armType The type of arming operation being applied.
     */
    data class ArmMain(val armType: ArmTypeModel) : LiteModeAlarmOperationType()

    /**
     * Indicates that the operation is arming the perimetral alarm.
     */
    data object ArmPerimetral : LiteModeAlarmOperationType()

    /**
     * Indicates that the operation is disarming the main alarm.
     *
     * @param disarmType The mode used when disarming the main alarm.
     */
    data class DisarmMain(val disarmType: DisarmTypeModel) : LiteModeAlarmOperationType()

    /**
     * Indicates that the operation is disarming the perimetral alarm independently.
     *
     * @param disarmType The mode used when disarming the perimetral alarm.
     */
    data class DisarmPerimetral(val disarmType: DisarmTypeModel) : LiteModeAlarmOperationType()

    /**
     * Indicates that both the main and perimetral alarms are being disarmed at once.
     *
     * @param disarmType The mode applied to both systems.
     */
    data class DisarmBoth(val disarmType: DisarmTypeModel) : LiteModeAlarmOperationType()
}
