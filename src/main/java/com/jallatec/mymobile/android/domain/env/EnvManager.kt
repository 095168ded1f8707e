/*
 * Translates between a country's endpoint strings and EnvironmentsFlavors in both directions: the
 * Environment lookups resolve an app, stats, Gql or current Gql endpoint to a flavor, and the
 * other getters build the endpoint from a flavor.
 */
package com.jallatec.mymobile.android.domain.env

import com.jallatec.mymobile.android.domain.models.locale.CountryName

interface EnvManager {
    /**
     * The lookups may return null, so callers must handle that result; the endpoint getters return
     * non-null strings.
     */
    fun getAppEnvironment(country: CountryName, appEndpoint: String): EnvironmentsFlavors?
    fun getStatsEnvironment(country: CountryName, statsEndpoint: String): EnvironmentsFlavors?
    fun getGqlEnvironment(country: CountryName, gqlEndpoint: String): EnvironmentsFlavors?
    fun getCurrentGqlEnvironment(country: CountryName, currentGqlEndpoint: String): EnvironmentsFlavors?
    fun getAppEndpoint(country: CountryName, env: EnvironmentsFlavors): String
    fun getStatsURL(country: CountryName, env: EnvironmentsFlavors): String
    fun getStatsBaseURL(country: CountryName, env: EnvironmentsFlavors): String
    fun getGqlEndpoint(country: CountryName, env: EnvironmentsFlavors): String
}
