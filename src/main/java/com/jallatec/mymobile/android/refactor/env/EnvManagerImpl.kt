/*
 * Each endpoint is one string joined from a scheme, a host prefix, the brand suffix from
 * getDomainSuffix, the country suffix and domain from EnvManagerCommon, and a per-environment
 * path. The get…Environment lookups work backwards: they rebuild the string for every flavor in
 * EnvironmentsFlavors.entries order and return the first exact match, so any change to a builder
 * changes which stored endpoints are recognised.
 */
package com.jallatec.mymobile.android.refactor.env

import com.jallatec.mymobile.android.domain.env.EnvManagerCommon
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.models.locale.CountryName

/*
    Builds the app, GraphQL and statistics endpoints of each environment for a country,
    and finds the environment that an endpoint belongs to.
 */
object EnvManagerImpl {
    /**
     * The when is an expression with no else, so it must list every CountryName; a new country
     * will not compile until it gets one of the two suffixes.
     */
    private fun getDomainSuffix(name: CountryName): String =
        when (name) {
            CountryName.COUNTRY_NAME_SPAIN,
            CountryName.COUNTRY_NAME_FRANCE,
            CountryName.COUNTRY_NAME_PORTUGAL,
            CountryName.COUNTRY_NAME_ANDORRA -> ".homeguard"

            CountryName.COUNTRY_NAME_ARGENTINA,
            CountryName.COUNTRY_NAME_MEXICO,
            CountryName.COUNTRY_NAME_ITALY,
            CountryName.COUNTRY_NAME_PERU,
            CountryName.COUNTRY_NAME_IRELAND,
            CountryName.COUNTRY_NAME_CHILE,
            CountryName.COUNTRY_NAME_BRAZIL,
            CountryName.COUNTRY_NAME_UK,
            -> ".safehome"
        }

    private fun buildBaseUrl(name: CountryName, flavors: EnvironmentsFlavors) = when (flavors) {
        EnvironmentsFlavors.STG, EnvironmentsFlavors.SANDBOX -> {
            "https://customers.epi" + getDomainSuffix(name) +
                EnvManagerCommon.getCountrySuffixDomain(name) + "." +
                EnvManagerCommon.getCountryDomain(name)
        }

        // This host is the same for every country and, unlike the others, ends with a slash. The
        // statistics builders rely on that slash and add their paths without a leading one for
        // INT.
        EnvironmentsFlavors.INT -> {
            "http://int-master.epi.homeguard.example:30090/"
        }
        EnvironmentsFlavors.PRO_POZ, EnvironmentsFlavors.PRO_YEC, EnvironmentsFlavors.PRO -> {
            "https://customers" + getDomainSuffix(name) +
                EnvManagerCommon.getCountrySuffixDomain(name) + "." +
                EnvManagerCommon.getCountryDomain(name)
        }
    }

    /**
     * The trailing + applies to the whole when result, so getOwaStaticPath(environment) is
     * appended after whichever host was picked.
     */
    fun getAppEndpoint(country: CountryName, environment: EnvironmentsFlavors) = with(country) {
        when (environment) {
            EnvironmentsFlavors.STG -> {
                "https://customers.epi" + getDomainSuffix(country) +
                    EnvManagerCommon.getCountrySuffixDomain(country) + "." +
                    EnvManagerCommon.getCountryDomain(country)
            }

            EnvironmentsFlavors.INT -> {
                "https://customers-" + environment.value + "-" +
                    EnvManagerCommon.getCountryDomain(country) + ".epi.homeguard.example"
            }
            // Uses plain http and no brand suffix, unlike the sandbox host in buildBaseUrl.
            EnvironmentsFlavors.SANDBOX -> {
                "http://customers-sandbox-" +
                    EnvManagerCommon.getCountryDomain(country) + ".homeguard.example"
            }
            EnvironmentsFlavors.PRO_POZ, EnvironmentsFlavors.PRO_YEC, EnvironmentsFlavors.PRO -> {
                "https://customers" + getDomainSuffix(country) +
                    EnvManagerCommon.getCountrySuffixDomain(country) + "." +
                    EnvManagerCommon.getCountryDomain(country)
            }
        } + EnvManagerCommon.getOwaStaticPath(environment)
    }

    /**
     * Same hosts as getAppEndpoint except SANDBOX, with getOwaApiPath appended in place of the
     * static path.
     */
    fun getGqlEndpoint(country: CountryName, environment: EnvironmentsFlavors) = with(country) {
        when (environment) {
            EnvironmentsFlavors.STG -> {
                "https://customers.epi" + getDomainSuffix(country) +
                    EnvManagerCommon.getCountrySuffixDomain(country) + "." +
                    EnvManagerCommon.getCountryDomain(country)
            }

            EnvironmentsFlavors.INT -> {
                "https://customers-" + environment.value + "-" +
                    EnvManagerCommon.getCountryDomain(country) + ".epi.homeguard.example"
            }
            // Holds no country, so the sandbox GraphQL endpoint is identical for every country.
            EnvironmentsFlavors.SANDBOX -> {
                "http://sandbox-ccdd-graphql.homeguard.example"
            }
            EnvironmentsFlavors.PRO_POZ, EnvironmentsFlavors.PRO_YEC, EnvironmentsFlavors.PRO -> {
                "https://customers" + getDomainSuffix(country) +
                    EnvManagerCommon.getCountrySuffixDomain(country) + "." +
                    EnvManagerCommon.getCountryDomain(country)
            }
        } + EnvManagerCommon.getOwaApiPath(environment)
    }

    fun getStatsBaseURL(country: CountryName, environment: EnvironmentsFlavors) =
        buildBaseUrl(country, environment) + if (environment != EnvironmentsFlavors.INT) "/statistics/" else ""

    fun getStatsURL(country: CountryName, environment: EnvironmentsFlavors) =
        buildBaseUrl(country, environment) + if (environment != EnvironmentsFlavors.INT) "/statistics/logging/dump/bulk" else "logging/dump/bulk"

    /**
     * Returns null when no flavor rebuilds the exact string. When several flavors build the same
     * string, the one declared first wins.
     */
    fun getAppEnvironment(country: CountryName, appEndpoint: String) = EnvironmentsFlavors.entries.firstOrNull { getAppEndpoint(country, it) == appEndpoint }

    fun getGqlEnvironment(country: CountryName, gqlEndpoint: String) = EnvironmentsFlavors.entries.firstOrNull { getGqlEndpoint(country, it) == gqlEndpoint }

    fun getCurrentGqlEnvironment(country: CountryName, currentGqlEndpoint: String) = EnvironmentsFlavors.entries.firstOrNull { getGqlEndpoint(country, it) == currentGqlEndpoint }

    /**
     * STG and SANDBOX build identical statistics URLs, and so do PRO_POZ, PRO_YEC and PRO. This
     * can therefore only ever return the first-declared flavor of each group.
     */
    fun getStatsEnvironment(country: CountryName, statsEndpoint: String) = EnvironmentsFlavors.entries.firstOrNull { getStatsURL(country, it) == statsEndpoint }
}

// The domain object holds these as extensions on CountryName; this file calls them with the country as argument.
private fun EnvManagerCommon.getCountryDomain(name: CountryName): String = name.getCountryDomain()

private fun EnvManagerCommon.getCountrySuffixDomain(name: CountryName): String = name.getCountrySuffixDomain()
