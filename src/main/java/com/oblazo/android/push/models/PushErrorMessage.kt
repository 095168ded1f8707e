/*
 * Error texts of the push module, one per PushErrorCode entry of the same name.
 */
package com.oblazo.android.push.models

enum class PushErrorMessage(val errorMessage: String) {
    PUSH_ERROR("push error"),
    PUSH_NOT_APPKEY("AppKey was not configurated"),
    PUSH_TOKEN_ERROR("push token could not be obtained"),
    PUSH_TOPICS_ERROR("topics could not be changed")
}
