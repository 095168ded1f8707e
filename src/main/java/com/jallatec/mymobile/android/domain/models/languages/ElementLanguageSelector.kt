/*
 * Pairs a name with a list of language strings.
 */
package com.jallatec.mymobile.android.domain.models.languages

data class ElementLanguageSelector(
    val name: String,
    val languages: List<String>
)
