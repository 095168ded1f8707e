package com.oblazo.android.inapp.models

/**
 * General model to return for when in app library generates an error.
 *
 * @property errorCode     Error code to identify the error.
 * @property errorMessage  Error message describing the error.
 * @property descriptionMessage  Description message to understand the error.
 * */
data class InAppErrorModel(
    val errorCode: InAppErrorCode,
    val errorMessage: InAppErrorMessage,
    val descriptionMessage:String?)
