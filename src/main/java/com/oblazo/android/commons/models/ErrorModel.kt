package com.oblazo.android.commons.models

/**
 * ErrorModel
 * @param errorCode Type of error
 * @param errorMessage Message of error
 */
data class ErrorModel(
    val errorCode: ErrorCode,
    val errorMessage: ErrorMessage,
    val descriptionMessage: String?
)
