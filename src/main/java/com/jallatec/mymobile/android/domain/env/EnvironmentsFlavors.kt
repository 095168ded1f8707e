/*
 * Deployment environments keyed by lowercase strings. fromString needs an exact match: "propoz"
 * gives PRO_POZ, and unknown text gives null.
 */
package com.jallatec.mymobile.android.domain.env

enum class EnvironmentsFlavors(val value: String) {
    INT("int"),
    STG("stg"),
    PRO("pro"),
    PRO_POZ("propoz"),
    PRO_YEC("proyec"),
    SANDBOX("sandbox");

    companion object {
        fun fromString(text: String): EnvironmentsFlavors? {
            return EnvironmentsFlavors.entries.find { it.value == text }
        }
    }
}
