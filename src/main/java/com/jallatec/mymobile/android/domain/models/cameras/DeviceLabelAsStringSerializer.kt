/*
 * Turns a DeviceLabel into its raw text and turns text back into a label, so encoded output holds
 * a plain string rather than an object.
 */
package com.jallatec.mymobile.android.domain.models.cameras

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] that serializes and deserializes a [DeviceLabel] as a plain [String].
 */
object DeviceLabelAsStringSerializer : KSerializer<DeviceLabel> {
    /**
     * Declares a primitive STRING kind named DeviceLabel, so formats treat the value as a string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DeviceLabel", PrimitiveKind.STRING)

    /**
     * Every decoded string is wrapped as-is, with no checks.
     */
    override fun deserialize(decoder: Decoder): DeviceLabel = DeviceLabel.of(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: DeviceLabel) {
        encoder.encodeString(value.label)
    }
}
