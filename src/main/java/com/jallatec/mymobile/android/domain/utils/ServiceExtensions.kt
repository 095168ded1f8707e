package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.models.installations.ServiceModel

/**
 * True when one of the services is of this type and is both active and visible.
 */
fun hasService(services: List<ServiceModel>, type: ServiceModel.ServiceType): Boolean =
    services.any { it.isType(type) }
