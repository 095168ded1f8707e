package com.jallatec.mymobile.android.domain.models.cameras

/**
 * The login of the cloud messaging account the cameras are reached through.
 */
data class XmppCredentials(
    val user: String? = null,
    val password: String? = null
)
