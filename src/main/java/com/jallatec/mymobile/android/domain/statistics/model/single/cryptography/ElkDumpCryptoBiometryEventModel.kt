/*
 * Describes the crypto failures that are reported as dump events, with one enum constant per
 * failure kind, by implementing the event-model properties of ElkSingleEventIdModelOwa. Every
 * constant reports the same action, type, category, applicationRaw, severity, errorType and
 * screen. Only functionality differs, sorting the twelve constants into six functionality groups.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.cryptography

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkDumpCryptoBiometryEventModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_CRYPTO_KEY_INVALIDATED,
    DUMP_EVENT_CRYPTO_NOT_AUTHENTICATED,
    DUMP_EVENT_CRYPTO_BAD_CIPHERTEXT,
    DUMP_EVENT_CRYPTO_KEY_UNAVAILABLE,
    DUMP_EVENT_CRYPTO_NO_SUCH_CIPHER,
    DUMP_EVENT_CRYPTO_PARAMS_ERROR,
    DUMP_EVENT_CRYPTO_STRONGBOX_FALLBACK,
    DUMP_EVENT_CRYPTO_NON_STANDARD_IV,
    DUMP_EVENT_CRYPTO_INIT_ENCRYPT_FAILURE,
    DUMP_EVENT_CRYPTO_INIT_DECRYPT_FAILURE,
    DUMP_EVENT_CRYPTO_DELETE_KEY_FAILURE,
    DUMP_EVENT_CRYPTO_UNKNOWN;

    /**
     * The fixed ERROR action, together with the ERROR severity and CLIENT errorType below, marks
     * every constant in this enum as a client-side error.
     */
    override val action: ElkEventConstants.Action
        get() = ElkEventConstants.Action.ERROR

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.CRYPTO

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    override val severity: ElkEventConstants.Severity
        get() = ElkEventConstants.Severity.ERROR

    override val errorType: ElkEventConstants.ErrorType?
        get() = ElkEventConstants.ErrorType.CLIENT

    override val functionality: CustomElkEventConstants.Functionality?
        get() = when (this) {
            DUMP_EVENT_CRYPTO_BAD_CIPHERTEXT,
            DUMP_EVENT_CRYPTO_PARAMS_ERROR,
            DUMP_EVENT_CRYPTO_NON_STANDARD_IV,
                -> CustomElkEventConstants.Functionality.CRYPTO_GCM_PARAMS

            DUMP_EVENT_CRYPTO_KEY_INVALIDATED,
            DUMP_EVENT_CRYPTO_NOT_AUTHENTICATED,
                -> CustomElkEventConstants.Functionality.CRYPTO_AUTH

            DUMP_EVENT_CRYPTO_KEY_UNAVAILABLE,
            DUMP_EVENT_CRYPTO_DELETE_KEY_FAILURE,
                -> CustomElkEventConstants.Functionality.CRYPTO_KEYSTORE

            // The StrongBox fallback is the only constant with a functionality group of its own.
            DUMP_EVENT_CRYPTO_STRONGBOX_FALLBACK ->
                CustomElkEventConstants.Functionality.CRYPTO_STRONGBOX

            DUMP_EVENT_CRYPTO_INIT_ENCRYPT_FAILURE,
            DUMP_EVENT_CRYPTO_INIT_DECRYPT_FAILURE,
            DUMP_EVENT_CRYPTO_NO_SUCH_CIPHER,
                -> CustomElkEventConstants.Functionality.CRYPTO_INIT

            DUMP_EVENT_CRYPTO_UNKNOWN ->
                CustomElkEventConstants.Functionality.CRYPTO_UNKNOWN
        }

    /**
     * Screen does not vary by constant; all twelve report UNKNOWN.
     */
    override val screen: CustomElkEventConstants.Screen?
        get() = CustomElkEventConstants.Screen.UNKNOWN

    /**
     * Overridden only to return the interface's default value unchanged.
     */
    override val attributes: String?
        get() = super.attributes
}
