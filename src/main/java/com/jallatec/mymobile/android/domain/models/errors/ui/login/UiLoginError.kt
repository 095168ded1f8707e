/*
 * Carries a login failure to the UI as one value: a typed category, a message text and the origin
 * of the error.
 */
package com.jallatec.mymobile.android.domain.models.errors.ui.login

import com.jallatec.mymobile.android.domain.models.EntityModel
import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import java.io.Serializable

/**
 * A bare UiLoginError() is valid: Unknown type, empty message and SERVER origin.
 */
data class UiLoginError(
    val type: UiLoginErrorType = UiLoginErrorType.Unknown,
    val message: String = "",
    val errorOrigin: ErrorOrigin = ErrorOrigin.SERVER
) : EntityModel, Serializable
