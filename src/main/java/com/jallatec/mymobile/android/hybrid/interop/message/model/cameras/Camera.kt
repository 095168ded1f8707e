/*
 * Value type for one camera; every field, including the password, may be null.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.model.cameras

data class Camera(
    val brand: String?,
    val alias: String?,
    val serial: String?,
    val password: String?
)
