package com.oblazo.android.liveactivity.models

/**
 * Error ids of the live activity module, the same numbers as the SDK's ErrorCode.
 */
enum class LAErrorCode(val errorId: Int) {
    GENERAL_ERROR(600),
    API_SERVER_ERROR(500)
}
