package com.jallatec.mymobile.android.common.env

import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.models.locale.CountryName

object EnvManagerCommon {

//    <editor-fold desc="DOMAIN URLs">

    fun EnvironmentsFlavors.getOwaApi(): String = when (this) {
        // EFI, EPI, PRO and NINJA share one GraphQL path; only PRO_YEC and PRO_POZ get their own.
        EnvironmentsFlavors.EFI,
        EnvironmentsFlavors.EPI,
        EnvironmentsFlavors.PRO,
        EnvironmentsFlavors.NINJA -> "/owa-api/graphql"
        EnvironmentsFlavors.PRO_YEC -> "/yec-api/graphql"
        EnvironmentsFlavors.PRO_POZ -> "/poz-api/graphql"
    }

    /**
     * Grouped the same way as getOwaApi, but each result ends with a slash, unlike the API paths.
     */
    fun EnvironmentsFlavors.getOwaStatic(): String = when (this) {
        EnvironmentsFlavors.EFI,
        EnvironmentsFlavors.EPI,
        EnvironmentsFlavors.PRO,
        EnvironmentsFlavors.NINJA ->
            "/owa-static/"
        EnvironmentsFlavors.PRO_YEC -> "/yec-static/"
        EnvironmentsFlavors.PRO_POZ -> "/poz-static/"
    }

    /**
     * Returns the part after the host's final dot: Spain and Andorra both give "es", while
     * Argentina, Brazil and the UK give two-label suffixes such as "com.ar".
     */
    fun CountryName.getDomain(): String = when (this) {
        CountryName.COUNTRY_NAME_FRANCE ->
            "fr"
        CountryName.COUNTRY_NAME_PORTUGAL ->
            "pt"
        CountryName.COUNTRY_NAME_CHILE ->
            "cl"
        CountryName.COUNTRY_NAME_PERU ->
            "pe"
        CountryName.COUNTRY_NAME_ARGENTINA ->
            "com.ar"
        CountryName.COUNTRY_NAME_BRAZIL ->
            "com.br"
        CountryName.COUNTRY_NAME_SPAIN,
        CountryName.COUNTRY_NAME_ANDORRA ->
            "es"
        CountryName.COUNTRY_NAME_ITALY ->
            "it"
        CountryName.COUNTRY_NAME_IRELAND ->
            "ie"
        CountryName.COUNTRY_NAME_UK ->
            "co.uk"
        CountryName.COUNTRY_NAME_MEXICO ->
            "mx"
    }

// </editor-fold>

//    <editor-fold desc="INFRASTRUCTURE URLs">

    fun EnvironmentsFlavors.getSecuritasURL(): String = when (this) {
        // Non-production hosts add an "ef" or "epi" label, and EFI alone uses plain http; the
        // three PRO flavors share one host.
        EnvironmentsFlavors.EFI -> "http://customers.ef.alarmvendor."
        EnvironmentsFlavors.EPI -> "https://customers.epi.alarmvendor."
        EnvironmentsFlavors.PRO_YEC,
        EnvironmentsFlavors.PRO_POZ,
        EnvironmentsFlavors.PRO -> "https://customers.alarmvendor."
        // NINJA has no host here, so any caller passing it must catch this Exception.
        EnvironmentsFlavors.NINJA -> throw Exception("No AlarmVendor URL for Ninja")
    }

    @Throws(Exception::class)
    fun EnvironmentsFlavors.getJallatecGuardianURL(): String = when (this) {
        EnvironmentsFlavors.EFI -> "http://customers.ef.homeguard-plus."
        EnvironmentsFlavors.EPI -> "https://customers.epi.homeguard-plus."
        EnvironmentsFlavors.PRO_YEC,
        EnvironmentsFlavors.PRO_POZ,
        EnvironmentsFlavors.PRO -> "https://customers.homeguard-plus."
        EnvironmentsFlavors.NINJA -> throw Exception("No HomeGuard URL for Ninja")
    }

    /**
     * Third host family with the same flavor grouping and the same NINJA failure.
     */
    fun EnvironmentsFlavors.getJallatecURL(): String = when (this) {
        EnvironmentsFlavors.EFI -> "http://customers.ef.homeguard."
        EnvironmentsFlavors.EPI -> "https://customers.epi.homeguard."
        EnvironmentsFlavors.PRO_YEC,
        EnvironmentsFlavors.PRO_POZ,
        EnvironmentsFlavors.PRO -> "https://customers.homeguard."
        EnvironmentsFlavors.NINJA -> throw Exception("No HomeGuard URL for Ninja")
    }

// </editor-fold>

    // <editor-fold desc="EFI Statistic URLs">

    const val EFI_STATISTICS_BASE_URL = "http://statistics.epi.alarmvendor.example:30090/"

    const val STATISTICS = "/statistics/"
    const val LOGGING_DUMP_BULK = "logging/dump/bulk"
    /**
     * Equals STATISTICS followed by LOGGING_DUMP_BULK, "/statistics/" + "logging/dump/bulk", held
     * as one literal.
     */
    const val STATISTICS_LOGGING_DUMP_BULK = "/statistics/logging/dump/bulk"

    // </editor-fold>

    // <editor-fold desc="Ninja URLs">

    const val NINJA_JALLATEC_GUARDIAN_DOMAIN_URL = "http://10.45.2.121"
    /**
     * Port fragments begin with a colon so they can be appended directly after a host such as
     * NINJA_JALLATEC_GUARDIAN_DOMAIN_URL.
     */
    const val NINJA_GQL_PORT = ":8087"
    const val NINJA_APP_PORT = ":92"
    /**
     * Prefix and suffix are joined around a middle label to form a Ninja host.
     */
    const val NINJA_SECURITAS_PREFIX_DOMAIN_URL = "http://customers-ninja-"
    const val NINJA_SECURITAS_SUFFIX_DOMAIN_URL = ".epi.alarmvendor.example"

    // </editor-fold>
}
