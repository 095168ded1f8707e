package com.cylevel.mobile.android.jallatec.startup.components

/**
 * Keeps the version code of the app that last ran, so an update can be told from a fresh start.
 */
interface AppVersionManager {
    /** Moves the version code stored by older app versions to the current store. */
    fun runOldAppVersionCodeMigration()
}
