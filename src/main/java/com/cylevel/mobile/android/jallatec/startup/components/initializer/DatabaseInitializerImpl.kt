package com.cylevel.mobile.android.jallatec.startup.components.initializer

import com.cylevel.mobile.android.jallatec.startup.components.DatabaseInitializationCoordinator
import javax.inject.Inject

/** Starts opening the databases; the coordinator does it once, in the background. */
class DatabaseInitializerImpl @Inject constructor(
    private val coordinator: DatabaseInitializationCoordinator,
) : DatabaseInitializer {

    override fun initialize() {
        coordinator.startInitialization()
    }
}
