/*
 * Two encryption modes; fromString matches text case-insensitively and falls back to HASH for null
 * or unknown text, and value gives the lowercase name.
 */
package com.oblazo.android.commons.models

enum class EncryptionType {

    RAW,
    HASH;

    val value: String
        get() = name.lowercase()

    companion object {
        fun fromString(value: String?): EncryptionType {
            return when (value?.lowercase()) {
                RAW.name.lowercase() -> RAW
                HASH.name.lowercase() -> HASH
                else -> HASH
            }
        }
    }
}
