package com.jallatec.mymobile.android.hybrid.push

import android.content.Context

/**
 * Keeps the push registration token that the messaging service receives, in the app's private
 * preferences.
 */
object PushRepository {
    private const val PREFERENCES = "push"
    private const val REGISTRATION_ID = "registration_id"

    @JvmStatic
    fun storeRegistrationId(context: Context, registrationId: String) {
        preferences(context).edit().putString(REGISTRATION_ID, registrationId).apply()
    }

    @JvmStatic
    fun hasRegistrationId(context: Context): Boolean = getRegistrationId(context).isNotEmpty()

    /** The stored token, or an empty string while none is stored (or there is no context to read it with). */
    @JvmStatic
    fun getRegistrationId(context: Context?): String =
        context?.let { preferences(it).getString(REGISTRATION_ID, null) } ?: ""

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
