/*
 * Resolves a key to a string resource by name, with dots and hyphens turned into underscores, and
 * falls back when the key is null or matches no resource.
 */
package com.jallatec.mymobile.android.common.utils

import android.content.Context

fun Context.getStringResource(key: String?): String {
    // getIdentifier yields 0 when nothing matches; for example, key "home.title-text" looks up
    // "home_title_text".
    val resId: Int = if (key == null) 0 else resources.getIdentifier(
        key.transformToResourceId(), "string", packageName
    )
    // Without a match the raw key is returned, or an empty string for a null key.
    return if (resId != 0) getString(resId) else key ?: ""
}

fun Context.getStringResource(key: String?, defaultResourceId: Int): String {
    val resId: Int = if (key == null) 0 else resources.getIdentifier(
        key.transformToResourceId(), "string", packageName
    )
    return if (resId != 0) getString(resId) else getString(defaultResourceId)
}

fun Context.getStringResource(key: String?, default: String): String {
    val resId: Int = if (key == null) 0 else resources.getIdentifier(
        key.transformToResourceId(), "string", packageName
    )
    return if (resId != 0) getString(resId) else default
}

fun String.transformToResourceId(): String {
    return replace(".","_" ).replace("-","_")
}
