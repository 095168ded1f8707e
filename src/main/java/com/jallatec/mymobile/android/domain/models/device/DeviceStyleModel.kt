/*
 * Gives each device display style (dark, light, automatic or unsupported) its own string value.
 */
package com.jallatec.mymobile.android.domain.models.device

enum class DeviceStyleModel(val value: String) {
    DARK("Dark"),
    LIGHT("Light"),
    AUTOMATIC("Auto"),
    UNSUPPORTED("Unsupported"),
}
