/*
 * Shared constants and helpers for building environment URLs: protocols, path segments and domain
 * suffixes. It also maps a CountryName to its domain parts and an EnvironmentsFlavors to its API
 * and static paths. Each when without an else lists every enum entry, so adding an entry to
 * CountryName or EnvironmentsFlavors stops compilation here until it is mapped.
 */
package com.jallatec.mymobile.android.domain.env

import com.jallatec.mymobile.android.domain.models.locale.CountryName

object EnvManagerCommon {
    const val HTTPS_PROTOCOL = "https://"
    const val HTTP_PROTOCOL = "http://"
    const val GUARDIAN_PATH = "guardian"
    const val CUSTOMERS_PATH = "customers"
    const val LOGGING_DUMP_BULK_PATH = "logging/dump/bulk"
    /**
     * Unlike the bare segments above, these two paths carry their own slashes.
     */
    const val STATISTICS_PATH = "/statistics/"
    const val STATISTICS_LOGGING_DUMP_BULK_PATH = "/statistics/logging/dump/bulk"
    const val SANDBOX_PATH = "sandbox"
    const val SANDBOX_GQL_PATH = "sandbox-ccdd-graphql"
    const val EPI_DOMAIN_SUFFIX = ".epi"
    const val LOCAL_DOMAIN_SUFFIX = ".local"
    const val SECURITAS_DOMAIN_SUFFIX = ".cysatro"
    const val JALLATEC_DOMAIN_SUFFIX = ".jallatec"
    const val JALLATEC_GUARDIAN_DOMAIN_SUFFIX = ".jallatec-guardian"
    const val EFI_STATISTICS_BASE_URL = "http://statistics.example:30090/"

    /**
     * Andorra and Spain share "es"; for example, COUNTRY_NAME_PORTUGAL gives "pt".
     */
    fun CountryName.getCountryDomain() = when (this) {
        CountryName.COUNTRY_NAME_UK -> "uk"
        CountryName.COUNTRY_NAME_BRAZIL -> "br"
        CountryName.COUNTRY_NAME_ARGENTINA -> "ar"
        CountryName.COUNTRY_NAME_FRANCE -> "fr"
        CountryName.COUNTRY_NAME_PORTUGAL -> "pt"
        CountryName.COUNTRY_NAME_CHILE -> "cl"
        CountryName.COUNTRY_NAME_PERU -> "pe"
        CountryName.COUNTRY_NAME_ITALY -> "it"
        CountryName.COUNTRY_NAME_IRELAND -> "ie"
        CountryName.COUNTRY_NAME_ANDORRA, CountryName.COUNTRY_NAME_SPAIN -> "es"
        CountryName.COUNTRY_NAME_MEXICO -> "mx"
    }

    /**
     * Only UK, Brazil and Argentina get a suffix; every other country yields an empty string.
     */
    fun CountryName.getCountrySuffixDomain() = when (this) {
        CountryName.COUNTRY_NAME_UK -> ".co"
        CountryName.COUNTRY_NAME_BRAZIL, CountryName.COUNTRY_NAME_ARGENTINA -> ".com"
        else -> ""
    }

    /**
     * INT, STG and PRO share one path, PRO_POZ and PRO_YEC each have their own, and SANDBOX uses
     * the bare /graphql.
     */
    fun getOwaApiPath(environment: EnvironmentsFlavors) = when (environment) {
        EnvironmentsFlavors.INT, EnvironmentsFlavors.STG, EnvironmentsFlavors.PRO -> {
            "/owa-api/graphql"
        }

        EnvironmentsFlavors.PRO_POZ -> {
            "/poz-api/graphql"
        }

        EnvironmentsFlavors.PRO_YEC -> {
            "/yec-api/graphql"
        }

        EnvironmentsFlavors.SANDBOX -> {
            "/graphql"
        }
    }

    /**
     * Unlike getOwaApiPath, SANDBOX shares the common static path with INT, STG and PRO here.
     */
    fun getOwaStaticPath(environment: EnvironmentsFlavors) = when (environment) {
        EnvironmentsFlavors.INT, EnvironmentsFlavors.STG, EnvironmentsFlavors.PRO, EnvironmentsFlavors.SANDBOX -> {
            "/owa-static/"
        }

        EnvironmentsFlavors.PRO_POZ -> {
            "/poz-static/"
        }

        EnvironmentsFlavors.PRO_YEC -> {
            "/yec-static/"
        }
    }
}
