/*
 * Read-only data holder pairing a partition type with two lists of state strings,
 * Java-serializable.
 */
package com.jallatec.mymobile.android.domain.models.installations

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

data class AlarmPartitionModel(
    val type: AlarmPartitionTypeModel,
    val enterStates: List<String>,
    val leaveStates: List<String>
) : EntityModel, Serializable
