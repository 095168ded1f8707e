/*
 * Holds an alarm error for the UI as one serializable value with its kind, a message and where it
 * came from.
 */
package com.jallatec.mymobile.android.domain.models.errors.ui.alarm

import com.jallatec.mymobile.android.domain.models.EntityModel
import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import java.io.Serializable

/**
 * With no arguments, the error is Unknown and comes from the server.
 */
data class UiAlarmError(
    val type: UiAlarmErrorType = UiAlarmErrorType.Unknown,
    val message: String = "",
    val errorOrigin: ErrorOrigin = ErrorOrigin.SERVER
) : EntityModel, Serializable
