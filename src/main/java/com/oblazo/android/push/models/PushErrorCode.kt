package com.oblazo.android.push.models

/**
 * Error ids of the push module; each has the PushErrorMessage of the same position.
 */
enum class PushErrorCode(val errorId: Int) {
    PUSH_ERROR(1000),
    PUSH_NOT_APPKEY(1002),
    PUSH_TOKEN_ERROR(1003),
    PUSH_TOPICS_ERROR(1004)
}
