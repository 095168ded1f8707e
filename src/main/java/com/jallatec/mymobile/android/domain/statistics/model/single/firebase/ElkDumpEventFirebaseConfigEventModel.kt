/*
 * Enumerates the logging events for remote config fetch and activation, certificate pinning,
 * version checks, biometric login counts and app and services configuration, with each constant
 * carrying the metadata the single-event model interface asks for. Every property is a computed
 * getter, so nothing is stored per constant and nothing changes at runtime. Three properties
 * return one value for all constants, and five branch on `this` with an exhaustive `when` that has
 * no `else`. Adding a constant therefore fails to compile until it gets a branch in each of those
 * five getters. `attributes` keeps the interface default.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.firebase

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

/**
 * No getter here depends on the order of the constants, because each one dispatches on identity
 * and never on the ordinal.
 */
enum class ElkDumpEventFirebaseConfigEventModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_FIREBASE_CONFIG_FETCH_AND_ACTIVATION_ERROR,
    DUMP_EVENT_GET_CERTIFICATE_PINS_ERROR,
    DUMP_EVENT_ADD_CERTIFICATE_PINS_ERROR,
    DUMP_EVENT_CERTIFICATE_PINNING_STATUS_UPDATE,
    DUMP_EVENT_GET_CERTIFICATE_PINNING_ERROR,
    DUMP_EVENT_GET_VERSIONS_ERROR,
    DUMP_EVENT_GET_VERSION_NEEDED,
    DUMP_EVENT_GET_VERSION_RECOMMENDED,
    DUMP_EVENT_GET_VERSION_RECOMMENDED_CONTINUE,
    DUMP_EVENT_GET_VERSION_RECOMMENDED_UPDATE,
    DUMP_EVENT_GET_NUMBER_LOGINS_FOR_BIOMETRY_ERROR,
    DUMP_EVENT_GET_APP_CONFIGURATION,
    DUMP_EVENT_GET_SERVICES_CONFIGURATION;

    /**
     * These three properties give every constant the same value. The custom constants are returned
     * where the declared types come from `ElkEventConstants`, so each custom value must be
     * assignable to that base type.
     */
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.FIREBASE_CONFIG

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    /**
     * The declared type is nullable, but every branch returns a value, so no constant yields null.
     * The four pinning constants share PINNING, including the status update that is not a failure.
     * The five version constants share VERSION_CONTROL. FIREBASE_CONFIG, LOGIN, APP_CONFIGURATION
     * and SERVICES_CONFIGURATION each belong to a single constant.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = when (this) {
            DUMP_EVENT_FIREBASE_CONFIG_FETCH_AND_ACTIVATION_ERROR -> CustomElkEventConstants.Functionality.FIREBASE_CONFIG
            DUMP_EVENT_GET_CERTIFICATE_PINNING_ERROR,
            DUMP_EVENT_GET_CERTIFICATE_PINS_ERROR,
            DUMP_EVENT_CERTIFICATE_PINNING_STATUS_UPDATE,
            DUMP_EVENT_ADD_CERTIFICATE_PINS_ERROR -> CustomElkEventConstants.Functionality.PINNING

            DUMP_EVENT_GET_VERSIONS_ERROR,
            DUMP_EVENT_GET_VERSION_NEEDED,
            DUMP_EVENT_GET_VERSION_RECOMMENDED,
            DUMP_EVENT_GET_VERSION_RECOMMENDED_CONTINUE,
            DUMP_EVENT_GET_VERSION_RECOMMENDED_UPDATE -> CustomElkEventConstants.Functionality.VERSION_CONTROL

            DUMP_EVENT_GET_NUMBER_LOGINS_FOR_BIOMETRY_ERROR -> CustomElkEventConstants.Functionality.LOGIN
            DUMP_EVENT_GET_APP_CONFIGURATION -> CustomElkEventConstants.Functionality.APP_CONFIGURATION
            DUMP_EVENT_GET_SERVICES_CONFIGURATION -> CustomElkEventConstants.Functionality.SERVICES_CONFIGURATION
        }

    /**
     * Each constant maps to its own screen except for one pair.
     * DUMP_EVENT_GET_CERTIFICATE_PINNING_ERROR and DUMP_EVENT_ADD_CERTIFICATE_PINS_ERROR both map
     * to GET_PINNING. The two also agree on functionality, action, severity and error type, so the
     * properties in this file give identical values for them.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            DUMP_EVENT_FIREBASE_CONFIG_FETCH_AND_ACTIVATION_ERROR -> CustomElkEventConstants.Screen.FIREBASE_CONFIG_FETCH_AND_ACTIVATION
            DUMP_EVENT_GET_CERTIFICATE_PINNING_ERROR -> CustomElkEventConstants.Screen.GET_PINNING
            DUMP_EVENT_GET_CERTIFICATE_PINS_ERROR -> CustomElkEventConstants.Screen.GET_CERTIFICATE_PINS
            DUMP_EVENT_CERTIFICATE_PINNING_STATUS_UPDATE -> CustomElkEventConstants.Screen.CERTIFICATE_PINNING_STATUS_UPDATE
            DUMP_EVENT_ADD_CERTIFICATE_PINS_ERROR -> CustomElkEventConstants.Screen.GET_PINNING
            DUMP_EVENT_GET_VERSIONS_ERROR -> CustomElkEventConstants.Screen.GET_VERSIONS
            DUMP_EVENT_GET_VERSION_NEEDED -> CustomElkEventConstants.Screen.VERSION_NEEDED
            DUMP_EVENT_GET_VERSION_RECOMMENDED -> CustomElkEventConstants.Screen.VERSION_RECOMMENDED
            DUMP_EVENT_GET_VERSION_RECOMMENDED_CONTINUE -> CustomElkEventConstants.Screen.VERSION_RECOMMENDED_CONTINUE
            DUMP_EVENT_GET_VERSION_RECOMMENDED_UPDATE -> CustomElkEventConstants.Screen.VERSION_RECOMMENDED_UPDATE
            DUMP_EVENT_GET_NUMBER_LOGINS_FOR_BIOMETRY_ERROR -> CustomElkEventConstants.Screen.LOGIN
            DUMP_EVENT_GET_APP_CONFIGURATION -> CustomElkEventConstants.Screen.APP_CONFIGURATION
            DUMP_EVENT_GET_SERVICES_CONFIGURATION -> CustomElkEventConstants.Screen.SERVICES_CONFIGURATION
        }

    /**
     * The override only forwards to the interface default, so no constant supplies attributes of
     * its own here.
     */
    override val attributes: String?
        get() = super.attributes

    /**
     * Five constants report BACKNOTIFICATION: the pinning status update and the four
     * version-needed and version-recommended constants. The other eight report REQUEST_KO.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            DUMP_EVENT_FIREBASE_CONFIG_FETCH_AND_ACTIVATION_ERROR -> ElkEventConstants.Action.REQUEST_KO
            DUMP_EVENT_GET_CERTIFICATE_PINNING_ERROR -> ElkEventConstants.Action.REQUEST_KO
            DUMP_EVENT_GET_CERTIFICATE_PINS_ERROR -> ElkEventConstants.Action.REQUEST_KO
            DUMP_EVENT_CERTIFICATE_PINNING_STATUS_UPDATE -> ElkEventConstants.Action.BACKNOTIFICATION
            DUMP_EVENT_GET_VERSIONS_ERROR -> ElkEventConstants.Action.REQUEST_KO
            DUMP_EVENT_GET_VERSION_NEEDED -> ElkEventConstants.Action.BACKNOTIFICATION
            DUMP_EVENT_GET_VERSION_RECOMMENDED -> ElkEventConstants.Action.BACKNOTIFICATION
            DUMP_EVENT_GET_VERSION_RECOMMENDED_CONTINUE -> ElkEventConstants.Action.BACKNOTIFICATION
            DUMP_EVENT_GET_VERSION_RECOMMENDED_UPDATE -> ElkEventConstants.Action.BACKNOTIFICATION
            DUMP_EVENT_ADD_CERTIFICATE_PINS_ERROR -> ElkEventConstants.Action.REQUEST_KO
            DUMP_EVENT_GET_NUMBER_LOGINS_FOR_BIOMETRY_ERROR -> ElkEventConstants.Action.REQUEST_KO
            DUMP_EVENT_GET_APP_CONFIGURATION -> ElkEventConstants.Action.REQUEST_KO
            DUMP_EVENT_GET_SERVICES_CONFIGURATION -> ElkEventConstants.Action.REQUEST_KO
        }

    /**
     * Severity follows the action one-to-one. The five BACKNOTIFICATION constants are INFO, and
     * the eight REQUEST_KO constants are ERROR. For example,
     * DUMP_EVENT_GET_VERSION_RECOMMENDED_UPDATE gives BACKNOTIFICATION and INFO, while
     * DUMP_EVENT_GET_VERSIONS_ERROR gives REQUEST_KO and ERROR.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            DUMP_EVENT_FIREBASE_CONFIG_FETCH_AND_ACTIVATION_ERROR -> ElkEventConstants.Severity.ERROR
            DUMP_EVENT_GET_CERTIFICATE_PINNING_ERROR -> ElkEventConstants.Severity.ERROR
            DUMP_EVENT_GET_CERTIFICATE_PINS_ERROR -> ElkEventConstants.Severity.ERROR
            DUMP_EVENT_CERTIFICATE_PINNING_STATUS_UPDATE -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_GET_VERSIONS_ERROR -> ElkEventConstants.Severity.ERROR
            DUMP_EVENT_GET_VERSION_NEEDED -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_GET_VERSION_RECOMMENDED -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_GET_VERSION_RECOMMENDED_CONTINUE -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_GET_VERSION_RECOMMENDED_UPDATE -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_ADD_CERTIFICATE_PINS_ERROR -> ElkEventConstants.Severity.ERROR
            DUMP_EVENT_GET_NUMBER_LOGINS_FOR_BIOMETRY_ERROR -> ElkEventConstants.Severity.ERROR
            DUMP_EVENT_GET_APP_CONFIGURATION -> ElkEventConstants.Severity.ERROR
            DUMP_EVENT_GET_SERVICES_CONFIGURATION -> ElkEventConstants.Severity.ERROR
        }

    /**
     * The null branches cover exactly the five INFO constants, so only the ERROR events carry an
     * error type. Only the remote config fetch and activation failure is SERVER. The remaining
     * seven failures, among them app and services configuration, are CLIENT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            DUMP_EVENT_FIREBASE_CONFIG_FETCH_AND_ACTIVATION_ERROR -> ElkEventConstants.ErrorType.SERVER
            DUMP_EVENT_CERTIFICATE_PINNING_STATUS_UPDATE -> null
            DUMP_EVENT_GET_VERSION_NEEDED,
            DUMP_EVENT_GET_VERSION_RECOMMENDED,
            DUMP_EVENT_GET_VERSION_RECOMMENDED_CONTINUE,
            DUMP_EVENT_GET_VERSION_RECOMMENDED_UPDATE -> null
            DUMP_EVENT_GET_CERTIFICATE_PINS_ERROR,
            DUMP_EVENT_GET_CERTIFICATE_PINNING_ERROR,
            DUMP_EVENT_ADD_CERTIFICATE_PINS_ERROR,
            DUMP_EVENT_GET_NUMBER_LOGINS_FOR_BIOMETRY_ERROR,
            DUMP_EVENT_GET_APP_CONFIGURATION,
            DUMP_EVENT_GET_VERSIONS_ERROR,
            DUMP_EVENT_GET_SERVICES_CONFIGURATION -> ElkEventConstants.ErrorType.CLIENT
        }
}
