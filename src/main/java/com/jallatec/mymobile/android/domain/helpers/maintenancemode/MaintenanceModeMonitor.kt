package com.jallatec.mymobile.android.domain.helpers.maintenancemode

/**
 * Helper to monitor maintenance mode state
 */
interface MaintenanceModeMonitor {
    /**
     * Starts monitoring for maintenance mode changes
     */
    fun startMonitoring()
}
