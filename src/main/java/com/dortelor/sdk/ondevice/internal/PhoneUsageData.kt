package com.dortelor.sdk.ondevice.internal

/**
 * The on-device phone usage model's result for one window: whether the phone was in use, and for
 * how long (milliseconds).
 */
data class PhoneUsageData(
    val time: Long,
    val duration: Long,
    val isPhoneInUse: Boolean
)
