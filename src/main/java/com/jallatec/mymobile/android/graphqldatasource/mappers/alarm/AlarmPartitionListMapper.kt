/*
 * Maps each possibly null alarm partition of the services reply into an AlarmPartitionModel,
 * resolving its string id to a partition type through AlarmPartitionTypeMapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

import com.jallatec.mymobile.android.domain.mappers.ListMapper
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.SrvLite
import javax.inject.Inject

class AlarmPartitionListMapper @Inject constructor(private val alarmPartitionTypeMapper: AlarmPartitionTypeMapper) :
    ListMapper<SrvLite.AlarmPartition?, AlarmPartitionModel> {

    override fun map(from: SrvLite.AlarmPartition?): AlarmPartitionModel {
        // A null or non-numeric id becomes -1, which the type mapper turns into ANNEX; for example
        // "2" parses to 2 and gives PERIMETRAL.
        val intPartitionId = from?.id?.toIntOrNull() ?: -1
        val partitionId = alarmPartitionTypeMapper.map(intPartitionId)
        // Null entries inside the state lists are dropped, and a missing list becomes empty.
        val enterStates = from?.enterStates?.filterNotNull() ?: emptyList()
        val leaveStates = from?.leaveStates?.filterNotNull() ?: emptyList()
        return AlarmPartitionModel(
            type = partitionId,
            enterStates = enterStates,
            leaveStates = leaveStates
        )
    }
}
