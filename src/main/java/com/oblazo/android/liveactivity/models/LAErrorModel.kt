/*
 * Groups a live-activity error code, message and optional description.
 */
package com.oblazo.android.liveactivity.models

data class LAErrorModel(val errorCode: LAErrorCode, val errorMessage: LAErrorMessage, val descriptionMessage: String?)
