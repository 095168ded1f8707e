/*
 * Sealed set of keyed singleton entries; its only entry, Families, uses the key families.
 */
package com.jallatec.mymobile.android.domain.models.remoteconfig

sealed class RemoteConfigServiceConfigType(val key: String) {
    data object Families : RemoteConfigServiceConfigType("families") {
        override fun toString() = "Families"
    }
}
