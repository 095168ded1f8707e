/*
 * Reads remote configuration values through FirebaseManager and narrows each one to a Boolean,
 * Int, Long or String. Whenever the value cannot be used, it falls back to a default supplied by
 * the caller. The getters built on AppConfigType follow one path: take the entry's key and its
 * per-country flag, fetch through fetchAppConfiguration, narrow the raw Any?, and otherwise return
 * the default. Those getters send a missing value or a caught exception to StatisticsHelper as a
 * configuration dump event tagged with their own functionality constant, so each report names its
 * setting. Nothing is cached here: every call asks FirebaseManager again, and the getters need no
 * particular order.
 */
package com.jallatec.mymobile.android.refactor.config

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.models.remoteconfig.AppConfigType
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.single.firebase.ElkDumpEventFirebaseConfigEventModel
import javax.inject.Inject

/**
 * Holds only the injected FirebaseManager, so an instance carries no state between calls.
 */
class AppConfigManagerImpl @Inject constructor(
    private val firebaseManager: FirebaseManager,
) : AppConfigManager {
    /**
     * Chooses the lookup by byCountry: true uses the country-scoped call and false the global one.
     * The result is raw, so null or any type can come back, and each caller narrows it itself.
     */
    private fun fetchAppConfiguration(key: String, byCountry: Boolean): Any? = if (byCountry)
        firebaseManager.getAppConfigurationForCurrentCountry(key)
    else
        firebaseManager.getAppConfiguration(key)

    // An "uninitialized" or wrongly typed remote value silently falls back to the default;
    // only a missing value is reported.

    override fun getAuthLoaderAnimationEnabledOrElse(defaultValue: Boolean): Boolean {
        // The enum entry supplies both the key and whether it is read per country, so moving this
        // setting between global and country scope is done in AppConfigType, not here.
        val configType = AppConfigType.AuthLoader
        // Used only to tag the log events below; it never changes the returned value.
        val functionality = CustomElkEventConstants.Functionality.LOGIN_LOADER
        // Any Exception from the fetch is caught below and turned into the default, so a failing
        // lookup does not reach the caller. A Throwable that is not an Exception still propagates.
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? Boolean) ?: run {
                // Reached when the safe cast gives null. A remote string "true" is not a Boolean
                // but is not null either, so it skips this event and returns the default.
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                // Returned alike for a missing and a mistyped value, so callers cannot tell the
                // two apart.
                defaultValue
            }
        } catch (e: Exception) {
            // The exception message is embedded in the log text; a null message is printed as the
            // word null.
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Resolved like the auth loader flag. A remote false stays false, because the elvis fallback
     * fires only when the safe cast yields null.
     */
    override fun getCacheWebViewEnabledOrElse(defaultValue: Boolean): Boolean {
        val configType = AppConfigType.CacheWebView
        val functionality = CustomElkEventConstants.Functionality.CACHE_WEB_VIEW
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? Boolean) ?: run {
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * The caller's default decides whether the dev menu is allowed whenever the remote value is
     * absent, is not a Boolean, or the lookup throws.
     */
    override fun getDevMenuAllowedOrElse(defaultValue: Boolean): Boolean {
        val configType = AppConfigType.DevMenuAllowedKey
        val functionality = CustomElkEventConstants.Functionality.DEV_MENU_ALLOWED
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? Boolean) ?: run {
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Resolved like the Boolean getters, with one more rejection: the text "uninitialized" is
     * matched exactly and case-sensitively, so any differently cased spelling is returned as the
     * password.
     */
    override fun getDevMenuPasswordOrElse(defaultValue: String): String {
        val configType = AppConfigType.DevMenuPassword
        val functionality = CustomElkEventConstants.Functionality.DEV_MENU_PASSWORD
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? String)?.takeIf { it != "uninitialized" } ?: run {
                // Trace for the sentinel: value "uninitialized" passes the cast, takeIf turns it
                // into null, and this block runs. Because value is not null, no event is logged
                // and the default is returned.
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Same flow for the forced lite flag; its own functionality constant keeps its events separate
     * from those of the other getters.
     */
    override fun getForcedLiteEnabledOrElse(defaultValue: Boolean): Boolean {
        val configType = AppConfigType.ForcedLite
        val functionality = CustomElkEventConstants.Functionality.FORCED_LITE
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? Boolean) ?: run {
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Maintenance mode resolves the same way, so a failed or absent lookup yields whatever default
     * the caller passes, not a fixed value.
     */
    override fun getMaintenanceModeEnabledOrElse(defaultValue: Boolean): Boolean {
        val configType = AppConfigType.MaintenanceMode
        val functionality = CustomElkEventConstants.Functionality.MAINTENANCE_MODE
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? Boolean) ?: run {
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Same Boolean flow for the branding flag, with its lookup scope taken from
     * AppConfigType.NewBranding.
     */
    override fun getNewBrandingOrElse(defaultValue: Boolean): Boolean {
        val configType = AppConfigType.NewBranding
        val functionality = CustomElkEventConstants.Functionality.NEW_BRANDING
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? Boolean) ?: run {
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Returns an Int read from remote configuration, or the default when no numeric value is
     * available.
     */
    override fun getNumberLoginsForBiometryOrElse(defaultValue: Int): Int {
        val configType = AppConfigType.NumberLoginsForBiometry
        val functionality = CustomElkEventConstants.Functionality.NUM_LOGINS_FOR_BIOMETRY
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            // Each numeric type is narrowed to Int. A Double is truncated toward zero, so 2.9
            // becomes 2. A Long keeps only its low 32 bits, so 5000000000 becomes 705032704.
            when (value) {
                is Double -> value.toInt()
                is Long -> value.toInt()
                is Int -> value
                else -> null
            } ?: run {
                // Non-numeric values, including a numeric string such as "3", reach here through
                // the else branch and return the default without an event.
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Same numeric flow as the biometry count, widened to Long instead of narrowed to Int.
     */
    override fun getTimePollingStreamingScOrElse(defaultValue: Long): Long {
        val configType = AppConfigType.TimePollingStreamingSc
        val functionality = CustomElkEventConstants.Functionality.TIME_POLLING_STREAMING_SC
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            // Int and Long convert exactly. A Double is truncated toward zero, so 7.8 becomes 7
            // and NaN becomes 0, and a value beyond the Long range is clamped to Long.MAX_VALUE or
            // Long.MIN_VALUE.
            when (value) {
                is Double -> value.toLong()
                is Long -> value
                is Int -> value.toLong()
                else -> null
            } ?: run {
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Resolves AppConfigType.AppMinVersionNeeded as a String. No comparison against any installed
     * version happens here; the text is returned as it is.
     */
    override fun getVersionNeededOrElse(defaultValue: String): String {
        val configType = AppConfigType.AppMinVersionNeeded
        val functionality = CustomElkEventConstants.Functionality.APP_MIN_VERSION_NEEDED
        return try {
            // The value is fetched once and reused for both the cast and the null check, so the
            // logging decision always matches what was cast.
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? String)?.takeIf { it != "uninitialized" } ?: run {
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            defaultValue
        }
    }

    /**
     * Mirrors the previous getter for AppMinVersionRecommended, with the same sentinel check, the
     * same logging, and the default under the same conditions.
     */
    override fun getVersionRecommended(defaultValue: String): String {
        val configType = AppConfigType.AppMinVersionRecommended
        val functionality = CustomElkEventConstants.Functionality.APP_MIN_VERSION_RECOMMENDED
        return try {
            val value = fetchAppConfiguration(configType.key, configType.byCountry)
            (value as? String)?.takeIf { it != "uninitialized" } ?: run {
                if (value == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                        functionality = functionality.value,
                        logMessage = "${configType.key} - Null value, using default",
                    )
                }
                defaultValue
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventFirebaseConfigEventModel.DUMP_EVENT_GET_APP_CONFIGURATION,
                functionality = functionality.value,
                logMessage = "${configType.key} - Exception: ${e.message}",
            )
            // A failing lookup also ends here after its event, so the caller gets the default
            // rather than the exception.
            defaultValue
        }
    }

    /**
     * No AppConfigType holds these two settings: they are read by key, for the current country,
     * and fall back like the getters above without logging.
     */
    override fun getLinkAccountMulticountryRegistrationOrElse(defaultValue: Boolean): Boolean =
        runCatching { fetchAppConfiguration("linkAccountMulticountryRegistration_AND", true) as? Boolean }
            .getOrNull() ?: defaultValue

    /**
     * Unlike the getter above, this reads the global value (byCountry false) and takes no default:
     * a missing, non-Boolean or failing lookup gives false. runCatching also catches Throwables
     * that are not Exceptions, and nothing is logged.
     */
    override fun isCHConsolidated(): Boolean =
        runCatching { fetchAppConfiguration("CHConsolidated", false) as? Boolean }.getOrNull() ?: false
}
