/*
 * Wraps label text, built only through of or toDeviceLabel, and is serialized as bare text by
 * DeviceLabelAsStringSerializer.
 */
package com.jallatec.mymobile.android.domain.models.cameras

import kotlinx.serialization.Serializable

@Serializable(with = DeviceLabelAsStringSerializer::class)
class DeviceLabel private constructor(val label: String) {
    // A label also compares equal to a plain String holding the same text
    override fun equals(other: Any?): Boolean =
        when (other) {
            is String -> label == other
            is DeviceLabel -> label == other.label
            else -> false
        }

    /**
     * Uses the label's own hash, so a label and an equal String hash alike; String.equals still
     * rejects a DeviceLabel, so equality with String holds only from this side.
     */
    override fun hashCode(): Int = label.hashCode()

    override fun toString(): String = label

    companion object {
        @JvmStatic
        fun of(s: String): DeviceLabel = DeviceLabel(s)
    }
}

fun String.toDeviceLabel(): DeviceLabel = DeviceLabel.of(this)
