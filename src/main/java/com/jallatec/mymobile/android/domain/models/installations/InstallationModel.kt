/*
 * Serializable installation record whose internalId, capabilities, serviceList and
 * alarmPartitionList are var, so they can be reassigned in place.
 */
package com.jallatec.mymobile.android.domain.models.installations

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

data class InstallationModel(
    val id: String,
    var internalId: String,
    var capabilities: String,
    val number: String,
    val alias: String,
    val panel: String,
    val type: InstallationTypeModel,
    var serviceList: List<ServiceModel>,
    var alarmPartitionList: List<AlarmPartitionModel>
) : EntityModel, Serializable {
    /**
     * Type checks compare enum values, so SMARTLOCK installations make both helpers return false.
     */
    fun isTypeCU(): Boolean = type == InstallationTypeModel.CU
    fun isTypeFast(): Boolean = type == InstallationTypeModel.FAST
}
