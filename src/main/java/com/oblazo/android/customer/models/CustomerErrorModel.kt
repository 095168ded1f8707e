package com.oblazo.android.customer.models

/**
 * Data class that contains the information of the controlled error
 * @property errorCode Code of the error
 * @property errorMessage Message associated with the error code
 * @property descriptionMessage Custom description associated with the error message
 */
data class CustomerErrorModel(
    val errorCode: CustomerErrorCode?,
    val errorMessage: CustomerErrorMessage?,
    val descriptionMessage: String?,
) {
    /**
     * Prints all three properties, with any null shown as "null", e.g.
     * CustomerErrorModel(errorCode=null, ...).
     */
    override fun toString(): String =
        "CustomerErrorModel(errorCode=$errorCode, errorMessage=$errorMessage, descriptionMessage=$descriptionMessage)"
}
