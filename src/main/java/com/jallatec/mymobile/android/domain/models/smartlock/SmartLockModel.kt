/*
 * Describes a smart lock tied to a device id; isAvailable defaults to true when omitted.
 */
package com.jallatec.mymobile.android.domain.models.smartlock

data class SmartLockModel(
    val id: String,
    val deviceId: String,
    val name: String,
    val status: SmartLockStatusModel,
    val isAvailable: Boolean = true
)
