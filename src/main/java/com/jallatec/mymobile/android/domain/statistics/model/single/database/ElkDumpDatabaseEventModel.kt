/*
 * Describes database and SQLCipher failures that are reported as dump events, with one constant
 * per failure kind, through the ElkSingleEventIdModelOwa properties. Action, type, category,
 * applicationRaw, severity and errorType are the same for every constant. Functionality is always
 * null, and screen is the only property that depends on the constant.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.database

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkDumpDatabaseEventModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_SQLCIPHER_NOT_READY_RETRY_TIMEOUT,
    DUMP_EVENT_DB_PASSPHRASE_NULL_RETRY_TIMEOUT,
    DUMP_EVENT_ERROR_DB_PASS_UNEXPECTED_NULL_AFTER_RETRY,
    DUMP_EVENT_LOADING_SESSION_DATABASE_ERROR,
    DUMP_EVENT_DELETE_DATABASE_ERROR,
    DUMP_EVENT_ERROR_LOADING_ROOM_DATABASE,
    DUMP_EVENT_ERROR_LOADING_ANDROID_LIB_SQL_CIPHER,
    DUMP_EVENT_SQLCIPHER_CIRCUIT_BREAKER_OPEN,
    DB_PASS_RETRIEVE_MIGRATED_DEPRECATED,
    DB_PASS_RETRIEVE_NEW_GENERATED,
    DB_PASS_RETRIEVE_ENCRYPT_FAIL,
    DB_PASS_RETRIEVE_DECRYPT_FAIL;

    override val action: ElkEventConstants.Action
        get() = ElkEventConstants.Action.ERROR

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.DATABASE

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    override val severity: ElkEventConstants.Severity
        get() = ElkEventConstants.Severity.ERROR

    override val errorType: ElkEventConstants.ErrorType?
        get() = ElkEventConstants.ErrorType.CLIENT

    /**
     * Null for every constant, so these events carry no functionality, unlike the crypto dump
     * events that share the same DUMP_EVENT type.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = null

    /**
     * Declared non-null even though the overridden property allows null, because every branch
     * returns a value. The when is exhaustive with no else, so a new constant must be given a
     * screen here before the code compiles.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            // The DB_PASS_RETRIEVE_ constants have no DUMP_EVENT_ prefix, yet they still report
            // the DUMP_EVENT type. They share the encrypted-database load screen with the
            // retry-timeout and circuit-breaker events.
            DUMP_EVENT_LOADING_SESSION_DATABASE_ERROR,
            DUMP_EVENT_DB_PASSPHRASE_NULL_RETRY_TIMEOUT,
            DUMP_EVENT_SQLCIPHER_NOT_READY_RETRY_TIMEOUT,
            DUMP_EVENT_ERROR_DB_PASS_UNEXPECTED_NULL_AFTER_RETRY,
            DUMP_EVENT_SQLCIPHER_CIRCUIT_BREAKER_OPEN,
            DB_PASS_RETRIEVE_MIGRATED_DEPRECATED,
            DB_PASS_RETRIEVE_NEW_GENERATED,
            DB_PASS_RETRIEVE_ENCRYPT_FAIL,
            DB_PASS_RETRIEVE_DECRYPT_FAIL,
                -> CustomElkEventConstants.Screen.LOAD_ENCRYPTED_DATABASE

            DUMP_EVENT_DELETE_DATABASE_ERROR ->
                CustomElkEventConstants.Screen.DELETE_ENCRYPTED_DATABASE

            DUMP_EVENT_ERROR_LOADING_ANDROID_LIB_SQL_CIPHER ->
                CustomElkEventConstants.Screen.LOAD_SQL_CIPHER_LIB

            DUMP_EVENT_ERROR_LOADING_ROOM_DATABASE ->
                CustomElkEventConstants.Screen.LOAD_FALLBACK_DATABASE
        }

    /**
     * Overridden only to pass the interface default through unchanged.
     */
    override val attributes: String?
        get() = super.attributes
}
