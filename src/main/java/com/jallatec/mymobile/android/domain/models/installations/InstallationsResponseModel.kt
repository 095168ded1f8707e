/*
 * Wraps a list of installations as one result; not Serializable, unlike its elements.
 */
package com.jallatec.mymobile.android.domain.models.installations

import com.jallatec.mymobile.android.domain.models.EntityModel

data class InstallationsResponseModel(
    val installationList: List<InstallationModel>
) : EntityModel
