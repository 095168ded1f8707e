/*
 * A push error: its code, its text and an optional description.
 */
package com.oblazo.android.push.models

data class PushErrorModel(
    val errorCode: PushErrorCode,
    val errorMessage: PushErrorMessage,
    val descriptionMessage: String?
)
