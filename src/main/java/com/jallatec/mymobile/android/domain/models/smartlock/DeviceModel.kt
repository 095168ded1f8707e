/*
 * Holds one device's id, type, name and whether it is active.
 */
package com.jallatec.mymobile.android.domain.models.smartlock

data class DeviceModel(
    val id: String,
    val type: String,
    val name: String,
    val isActive: Boolean
)
