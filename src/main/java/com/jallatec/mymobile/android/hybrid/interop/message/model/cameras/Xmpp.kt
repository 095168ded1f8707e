/*
 * Holds a nullable user and password pair for XMPP credentials.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.model.cameras

data class Xmpp(
    val user: String?,
    val password: String?
)
