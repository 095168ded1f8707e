package com.cylevel.mobile.android.jallatec.startup.components.initializer

/**
 * One step of the application startup.
 */
interface TalvoNorInitializer {
    fun initialize()
}
