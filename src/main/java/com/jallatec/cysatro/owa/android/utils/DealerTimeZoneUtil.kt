package com.jallatec.cysatro.owa.android.utils

import android.text.TextUtils
import java.time.ZoneId

/**
 * This util will help to get the correct ZoneId for Dealer Time Zone.
 * */
object DealerTimeZoneUtil {

    /**
     * Returns the specific ZoneId for a given installation locale.
     * Returns the Sweden zone id if the given locale is not found in the list of locales.
     * */
    fun getTimeZone(installationLocale: String?): ZoneId {
        // Matching is exact and case-sensitive and TextUtils.equals accepts null, so null, "fi",
        // "fi-FI" or any other value give Stockholm.
        val timeZone = when {
            TextUtils.equals(NORDIC_FIN, installationLocale) -> FIN_TIMEZONE
            TextUtils.equals(EN_UK, installationLocale) -> UK_TIMEZONE
            TextUtils.equals(SV_SE, installationLocale) -> SE_TIMEZONE
            else -> SE_TIMEZONE           // By default, Sweden TZ
        }
        // All three constants are valid region IDs, so ZoneId.of does not throw here.
        return ZoneId.of(timeZone)
    }

    private const val NORDIC_FIN = "fi_FI"
    private const val EN_UK = "en_GB"
    private const val SV_SE = "sv_SE"

    private const val SE_TIMEZONE = "Europe/Stockholm"
    private const val FIN_TIMEZONE = "Europe/Helsinki"
    private const val UK_TIMEZONE = "Europe/London"

}
