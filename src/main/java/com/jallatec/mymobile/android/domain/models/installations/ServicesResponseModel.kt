/*
 * Holds the result of a services request for one installation: its identifiers and alias, the
 * services and alarm partitions it lists, and a capabilities string, as an EntityModel.
 */
package com.jallatec.mymobile.android.domain.models.installations

import com.jallatec.mymobile.android.domain.models.EntityModel

data class ServicesResponseModel(
    val result: String,
    val message: String,
    val installationNumber: String,
    val installationAlias: String,
    val installationInternalId: String,
    val services: List<ServiceModel>,
    val alarmPartitions: List<AlarmPartitionModel>,
    val capabilities: String
) : EntityModel
