/*
 * Declares two suspending calls that both answer with a LoginResponseModel: one logs in with a
 * username and password, the other refreshes with a refresh token.
 */
package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel

/**
 * Login and session refresh against the GraphQL server.
 */
interface AuthenticationGraphQLDataSource {
    suspend fun login(
        username: String,
        password: String,
        country: String,
        language: String,
        deviceUseBiometric: String,
    ): LoginResponseModel

    /**
     * Takes no password; the refresh token stands in for it.
     */
    suspend fun refreshLogin(
        refreshToken: String,
        username: String,
        country: String,
        language: String,
    ): LoginResponseModel
}
