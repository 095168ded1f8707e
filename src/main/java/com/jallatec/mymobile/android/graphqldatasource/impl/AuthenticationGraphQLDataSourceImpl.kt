/*
 * Logs a user in, or renews a login with a refresh token, through GraphQL mutations. Both calls
 * build a session id from the username and the call-by id prefix and attach the same device fields
 * from DeviceInfoProvider. executeAndMap then picks the result field and maps it to a
 * LoginResponseModel, with apiErrorMapper handling failures.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.data.datasources.graphql.AuthenticationGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.utils.SessionIdExtensions
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.executeAndMap
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.LoginResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.RefreshLoginResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkLoginToken
import com.jallatec.mymobile.android.graphqldatasource.xsouth.RefreshLogin
import dagger.Lazy
import javax.inject.Inject

/**
 * The GraphQL client is held through dagger Lazy, so it is created on the first get() and reused
 * after that.
 */
internal class AuthenticationGraphQLDataSourceImpl @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val loginResponseMapper: LoginResponseMapper,
    private val refreshLoginResponseMapper: RefreshLoginResponseMapper,
    private val apiErrorMapper: ApiErrorMapper,
    private val callByProvider: CallByProvider,
    private val apiClient: Lazy<GraphQLClient>,
) : AuthenticationGraphQLDataSource {
    override suspend fun login(
        username: String,
        password: String,
        country: String,
        language: String,
        deviceUseBiometric: String
    ): LoginResponseModel {
        // The id is computed on each call from the username and callByProvider.idPrefix. The
        // prefix comes from CallByProvider, not from DeviceInfoProvider.
        val sessionId = SessionIdExtensions.generateId(username, callByProvider.idPrefix)
        // The password and the caller's biometric flag go in MkLoginToken. The result is read from
        // xSLoginToken and mapped by loginResponseMapper.
        return apiClient.get().client.mutation(
                MkLoginToken(
                    user = username,
                    password = password,
                    id = sessionId,
                    country = country,
                    lang = language,
                    callby = deviceInfoProvider.callby,
                    idDevice = deviceInfoProvider.idDevice,
                    idDeviceOblazo = deviceInfoProvider.idDeviceOblazo,
                    deviceType = deviceInfoProvider.deviceType,
                    deviceVersion = deviceInfoProvider.deviceVersion,
                    deviceResolution = deviceInfoProvider.deviceResolution,
                    uuid = deviceInfoProvider.uuid,
                    deviceBrand = deviceInfoProvider.deviceBrand,
                    deviceOsVersion = deviceInfoProvider.deviceOsVersion,
                    deviceName = deviceInfoProvider.uuid,
                    deviceUseBiometric = deviceUseBiometric
                )
            ).executeAndMap({ it.xSLoginToken }, loginResponseMapper::map, apiErrorMapper)
    }

    override suspend fun refreshLogin(
        refreshToken: String,
        username: String,
        country: String,
        language: String
    ): LoginResponseModel {
        // The session id is built the same way as in login, from the username and the prefix only,
        // so the refresh token plays no part in it.
        val sessionId = SessionIdExtensions.generateId(username, callByProvider.idPrefix)
        // Refresh sends the refresh token in place of a password and has no biometric flag. The
        // other device fields match login, and xSRefreshLogin goes through
        // refreshLoginResponseMapper.
        return apiClient.get().client.mutation(
                RefreshLogin(
                    refreshToken = refreshToken,
                    id = sessionId,
                    country = country,
                    lang = language,
                    callby = deviceInfoProvider.callby,
                    idDevice = deviceInfoProvider.idDevice,
                    idDeviceOblazo = deviceInfoProvider.idDeviceOblazo,
                    deviceType = deviceInfoProvider.deviceType,
                    deviceVersion = deviceInfoProvider.deviceVersion,
                    deviceResolution = deviceInfoProvider.deviceResolution,
                    uuid = deviceInfoProvider.uuid,
                    deviceBrand = deviceInfoProvider.deviceBrand,
                    deviceOsVersion = deviceInfoProvider.deviceOsVersion,
                    deviceName = deviceInfoProvider.uuid
                )
            ).executeAndMap({ it.xSRefreshLogin }, refreshLoginResponseMapper::map, apiErrorMapper)
    }
}
