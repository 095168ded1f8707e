/*
 * App names with their string keys. fromString needs an exact, case-sensitive match and returns
 * null otherwise.
 */
package com.jallatec.mymobile.android.domain.env

enum class AppNames(val value: String) {
    OWA("owa"),
    VERISUREGUARDIAN("verisureguardian");

    companion object {
        fun fromString(text: String): AppNames? {
            return AppNames.entries.find { it.value == text }
        }
    }
}
