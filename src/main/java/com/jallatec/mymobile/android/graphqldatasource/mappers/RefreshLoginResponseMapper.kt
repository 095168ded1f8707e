/*
 * Converts a refresh-login reply from the GraphQL layer into the domain's LoginResponseModel,
 * which carries the renewed session hash and refresh token.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.RefreshLogin
import javax.inject.Inject

class RefreshLoginResponseMapper @Inject constructor() :
    Mapper<RefreshLogin.XSRefreshLogin, LoginResponseModel> {

    /**
     * Missing strings become empty and missing booleans become false, so an absent legals flag
     * reads as terms not yet read; needDeviceAuthorization passes through with no default.
     */
    override fun map(from: RefreshLogin.XSRefreshLogin) =
        LoginResponseModel(
            result = from.res ?: "",
            message = from.msg ?: "",
            sessionHash = from.hash ?: "",
            refreshToken = from.refreshToken ?: "",
            hasReadLegalTerms = from.legals ?: false,
            shouldChangePassword = from.changePassword ?: false,
            needDeviceAuthorization = from.needDeviceAuthorization
        )
}
