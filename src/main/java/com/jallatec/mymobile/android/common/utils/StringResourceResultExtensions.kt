package com.jallatec.mymobile.android.common.utils

import android.content.Context

/**
 * Like getStringResource, but tells the caller whether the key was null, found or not found.
 */
fun Context.getStringResourceWithResult(key: String?): StringResourceResult {
    if (key == null) return StringResourceResult.NullKey
    val resId: Int = resources.getIdentifier(key.transformToResourceId(), "string", packageName)
    return if (resId != 0) StringResourceResult.Success(getString(resId)) else StringResourceResult.NotFound(key)
}
