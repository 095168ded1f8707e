package com.jallatec.mymobile.android.domain.helpers.config

import com.jallatec.mymobile.android.domain.models.config.FamiliesServiceConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface that defines the behavior of a service configuration.
 * This interface is responsible for managing the service configuration.
 * It includes methods to set and retrieve various configuration values related to services.
 */
interface ServiceConfigManager {
    val familiesServiceConfig: FamiliesServiceConfig
    /**
     * Unlike familiesServiceConfig this holds nullable values; being a StateFlow, new collectors
     * get the latest value at once.
     */
    val familiesServiceConfigFlow: StateFlow<FamiliesServiceConfig?>
}
