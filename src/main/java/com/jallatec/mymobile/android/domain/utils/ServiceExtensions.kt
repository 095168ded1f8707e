package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel

/**
 * True when one of the services is of this type and is both active and visible.
 */
fun hasService(services: List<ServiceModel>, type: ServiceModel.ServiceType): Boolean =
    services.any { it.isType(type) }

/**
 * True for a smart-lock installation, the kind whose devices the smart-lock calls list.
 */
fun InstallationModel.hasSmartLockService(): Boolean = type == InstallationTypeModel.SMARTLOCK
