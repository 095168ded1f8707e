/*
 * Checks that EnvManagerImpl's static builders give each country's app, GraphQL and statistics
 * endpoints for a flavor. It also checks that the app and GraphQL lookups map a built endpoint
 * back to its flavor. Each round trip pairs a builder with its matching lookup for the same
 * country.
 */
package com.jallatec.mymobile.android.refactor.env

import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import org.junit.Assert.assertEquals
import org.junit.Test

class EnvManagerImplTest {

    @Test
    fun buildsEachCountrysEndpointsAndFindsTheirEnvironmentBack() {
        val uk = EnvManagerImpl.getAppEndpoint(CountryName.COUNTRY_NAME_UK, EnvironmentsFlavors.PRO)
        assertEquals("https://customers.safehome.co.uk/owa-static/", uk)
        // The reverse lookup needs the country as well as the URL, and it gives PRO for the UK
        // endpoint just built.
        assertEquals(EnvironmentsFlavors.PRO, EnvManagerImpl.getAppEnvironment(CountryName.COUNTRY_NAME_UK, uk))

        val es = EnvManagerImpl.getGqlEndpoint(CountryName.COUNTRY_NAME_SPAIN, EnvironmentsFlavors.STG)
        assertEquals("https://customers.epi.homeguard.es/owa-api/graphql", es)
        // Spain's staging GraphQL URL maps back to STG.
        assertEquals(EnvironmentsFlavors.STG, EnvManagerImpl.getGqlEnvironment(CountryName.COUNTRY_NAME_SPAIN, es))

        assertEquals(
            "https://customers.safehome.com.br/statistics/logging/dump/bulk",
            EnvManagerImpl.getStatsURL(CountryName.COUNTRY_NAME_BRAZIL, EnvironmentsFlavors.PRO)
        )
    }
}
