/*
 * Groups translation keys by feature, so each feature carries the list of keys belonging to it.
 */
package com.jallatec.mymobile.android.domain.models.translations

enum class TranslationFeature(val keys: List<String>) {
    MAINTENANCE_MODE(
        keys = listOf(
            "XS_MAINTENANCE_MODE_HEADER_TITLE",
            "XS_MAINTENANCE_MODE_DESCRIPTION_TITLE",
            "XS_MAINTENANCE_MODE_DESCRIPTION_TEXT"
        )
    )
}
