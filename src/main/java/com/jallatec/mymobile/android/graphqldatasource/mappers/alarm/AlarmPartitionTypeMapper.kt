/*
 * Turns a numeric alarm partition id into the domain's partition type.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionTypeModel
import javax.inject.Inject

class AlarmPartitionTypeMapper @Inject constructor() :
    Mapper<Int, AlarmPartitionTypeModel> {

    override fun map(from: Int) =
        when (from) {
            MAIN_ALARM_TYPE -> AlarmPartitionTypeModel.MAIN
            // Only 1 (MAIN_ALARM_TYPE) and 2 are recognised, and any other id, including the -1
            // used for unparsable ids, falls back to ANNEX.
            2 -> AlarmPartitionTypeModel.PERIMETRAL
            else -> AlarmPartitionTypeModel.ANNEX
        }
}
