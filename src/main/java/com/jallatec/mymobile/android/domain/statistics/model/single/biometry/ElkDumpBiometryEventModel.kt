/*
 * Describes biometric-flow failures and checkpoints as enum constants, each supplying the fields
 * of an ElkSingleEventIdModelOwa event record. Action, severity, error type, category, screen,
 * applicationRaw and type have no branches, so every constant reports ERROR, CLIENT,
 * BIOMETRIC_FLOW, UNKNOWN, EVENT and DUMP_EVENT. Only functionality varies, and an exhaustive when
 * over the constants picks it. Attributes come from the interface's default getter.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.biometry

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkDumpBiometryEventModel : ElkSingleEventIdModelOwa {
    /**
     * The section comments only group constants for reading. The reported grouping comes from the
     * functionality getter and can differ: DUMP_EVENT_BIOMETRY_GETUSERNAME_DECRYPT_EXCEPTION sits
     * under decryption errors here but reports BIOMETRY_AUTH.
     */
    DUMP_EVENT_PASSWORD_EMPTY_ERROR,
    DUMP_EVENT_CIPHER_NULL,
    DUMP_EVENT_FAILED_USERNAME_ENCRYPTION,
    DUMP_EVENT_FAILED_PASSWORD_ENCRYPTION,
    DUMP_EVENT_USER_CAN_NOT_USE_BIOMETRY,

    //Storage Management
    DUMP_EVENT_BIOMETRY_ENABLE_STORAGE_FAIL,
    DUMP_EVENT_BIOMETRY_UPDATE_STORAGE_FAIL,
    DUMP_EVENT_BIOMETRY_DISABLE_CLEAR_STORAGE_FAIL,
    DUMP_EVENT_BIOMETRY_DISABLE_KEYSTORE_DELETE_FAIL,

    // Decryption Errors
    DUMP_EVENT_BIOMETRY_GETUSERNAME_DECRYPT_EXCEPTION,
    DUMP_EVENT_BIOMETRY_GET_CREDENTIALS_NULL_PASSWORD_JSON,
    DUMP_EVENT_BIOMETRY_GET_CREDENTIALS_DECRYPT_FAIL,

    // Cipher Errors
    DUMP_EVENT_BIOMETRY_GET_CIPHER_ENCRYPTION_FAILURE,
    DUMP_EVENT_BIOMETRY_GET_CIPHER_DECRYPTION_FAILURE,

    // Password Source
    DUMP_EVENT_BIOMETRY_PASSWORD_SOURCE_SESSION_OK,
    DUMP_EVENT_BIOMETRY_PASSWORD_SOURCE_ARGS_OK,

    // Session Management Errors
    DUMP_EVENT_BIOMETRY_DELETE_SESSION_PASSWORD_FAIL,

    // Generic Errors
    DUMP_EVENT_BIOMETRY_UNKNOWN_ERROR;

    override val action: ElkEventConstants.Action
        get() = ElkEventConstants.Action.ERROR

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() =
        CustomElkEventConstants.ApplicationRaw.EVENT

    /**
     * Delegates to the interface's own getter, so any attribute text comes from
     * ElkSingleEventIdModelOwa and not from this enum.
     */
    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.BIOMETRIC_FLOW

    override val errorType: ElkEventConstants.ErrorType?
        get() = ElkEventConstants.ErrorType.CLIENT

    /**
     * The when lists every constant and has no else branch. A new constant will not compile until
     * it is placed in one of these branches.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() =
        when (this) {
            DUMP_EVENT_BIOMETRY_UNKNOWN_ERROR -> CustomElkEventConstants.Functionality.BIOMETRY_UNKNOWN
            // BIOMETRY_AUTH is returned from two separate branches, this one and the
            // password-source branch below. Either can be edited without affecting the other.
            DUMP_EVENT_PASSWORD_EMPTY_ERROR,
            DUMP_EVENT_USER_CAN_NOT_USE_BIOMETRY,
            DUMP_EVENT_BIOMETRY_GETUSERNAME_DECRYPT_EXCEPTION,
                -> CustomElkEventConstants.Functionality.BIOMETRY_AUTH

            DUMP_EVENT_CIPHER_NULL,
            DUMP_EVENT_BIOMETRY_GET_CIPHER_ENCRYPTION_FAILURE,
            DUMP_EVENT_BIOMETRY_GET_CIPHER_DECRYPTION_FAILURE,
                -> CustomElkEventConstants.Functionality.BIOMETRY_INIT

            DUMP_EVENT_FAILED_USERNAME_ENCRYPTION,
            DUMP_EVENT_FAILED_PASSWORD_ENCRYPTION,
                -> CustomElkEventConstants.Functionality.BIOMETRY_ENCRYPT

            DUMP_EVENT_BIOMETRY_PASSWORD_SOURCE_SESSION_OK,
            DUMP_EVENT_BIOMETRY_PASSWORD_SOURCE_ARGS_OK,
                -> CustomElkEventConstants.Functionality.BIOMETRY_AUTH

            DUMP_EVENT_BIOMETRY_GET_CREDENTIALS_NULL_PASSWORD_JSON,
            DUMP_EVENT_BIOMETRY_GET_CREDENTIALS_DECRYPT_FAIL,
                -> CustomElkEventConstants.Functionality.BIOMETRY_DECRYPT

            // The session-password deletion failure is reported as BIOMETRY_STORAGE along with the
            // four storage failures, even though it is declared in its own section.
            DUMP_EVENT_BIOMETRY_ENABLE_STORAGE_FAIL,
            DUMP_EVENT_BIOMETRY_UPDATE_STORAGE_FAIL,
            DUMP_EVENT_BIOMETRY_DISABLE_CLEAR_STORAGE_FAIL,
            DUMP_EVENT_BIOMETRY_DISABLE_KEYSTORE_DELETE_FAIL,
            DUMP_EVENT_BIOMETRY_DELETE_SESSION_PASSWORD_FAIL,
                -> CustomElkEventConstants.Functionality.BIOMETRY_STORAGE
        }

    override val screen: CustomElkEventConstants.Screen?
        get() = CustomElkEventConstants.Screen.UNKNOWN

    override val severity: ElkEventConstants.Severity
        get() = ElkEventConstants.Severity.ERROR

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT
}
