/*
 * Lists the two biometric-use states; each value repeats its name.
 */
package com.jallatec.mymobile.android.domain.models.login

enum class DeviceUseBiometric(val value: String) {
    ENABLED("ENABLED"),
    DISABLED("DISABLED")
}
