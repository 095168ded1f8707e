package com.jallatec.mymobile.android.refactor.firebase

const val UNINITIALIZED = "uninitialized"

private var overrideAppConfigJson: String? = null

/**
 * LinkedHashMap keeps translation overrides in their insertion order when iterated.
 */
private val overrideAppTranslations: MutableMap<String, Any?> = LinkedHashMap()
