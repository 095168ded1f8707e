/*
 * Looks up string resources by their resource name at runtime instead of by a compiled id.
 */
package com.cylevel.mobile.android.jallatec.providers

import android.content.Context

import com.jallatec.mymobile.android.domain.providers.StringResourceProvider

import javax.inject.Inject

class StringResourceProviderImpl @Inject constructor(
    private val context: Context
) : StringResourceProvider {

    override fun getString(key: String): String {
        var result = ""
        try {
            // getIdentifier returns 0 for an unknown name, and both that case and any thrown
            // exception give an empty string.
            val id = context.resources.getIdentifier(key, "string", context.packageName)
            result = if (id != 0) {
                context.getString(id)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.message
        }

        return result
    }
}
