package com.cylevel.mobile.android.jallatec.di

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.env.EnvManagerImpl
import dagger.Reusable
import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 0)
class EnvironmentProviderImpl @Inject constructor(
    private val sessionDataSource: SessionDataSource
) : EnvironmentProvider {

    /**
     * Retrieves the current GraphQL environment based on the user's country and endpoint.
     *
     * This function utilizes the [sessionDataSource] and [EndpointHandler] to obtain the current
     * GraphQL environment. It first retrieves the country name from the session and attempts to
     * convert it to a [CountryName]. If successful, it fetches the GraphQL endpoint from
     * the [EndpointHandler] and uses [EnvManagerImpl.getCurrentGqlEnvironment] to determine the
     * appropriate environment.
     *
     * @return The current [EnvironmentsFlavors] if a valid country is found, otherwise null.
     */
    override val currentGQLEnvironment: EnvironmentsFlavors? get() {
        // Returns null when the session country does not parse; the GraphQL endpoint is read only
        // after a country is found.
        return CountryName.fromString(sessionDataSource.country)?.let { countryName ->
            EndpointHandler.getGQLEndpoint().let { endpoint ->
                EnvManagerImpl.getCurrentGqlEnvironment(countryName, endpoint)
            }
        }
    }

    /**
     * Retrieves the current application endpoint.
     *
     * This method fetches the current app endpoint from the [EndpointHandler].
     *
     * @return The current app endpoint as a String.
     */
    override fun getCurrentAppEndpoint(): String {
        // Returns whatever EndpointHandler currently holds; nothing here derives it from the
        // session.
        return EndpointHandler.getAppEndpoint()
    }

    /**
     * Initializes the endpoints for the country stored in the [SessionDataSource],
     * falling back to the default country.
     */
    override fun initializeCurrentEndpoints() {
        // Unlike getCurrentGQLEnvironment, an empty or unknown country still sets endpoints, using
        // the default country.
        EndpointHandler.setEndpointsOnCountryName(
            CountryName.fromStringOrDefault(sessionDataSource.country)
        )
    }
}
