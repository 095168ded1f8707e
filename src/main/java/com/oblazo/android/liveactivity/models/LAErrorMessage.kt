/*
 * Error texts of the live activity module, named as LAErrorCode's entries.
 */
package com.oblazo.android.liveactivity.models

enum class LAErrorMessage(val errorMessage: String) {
    GENERAL_ERROR("General error"),
    API_SERVER_ERROR("Server error")
}
