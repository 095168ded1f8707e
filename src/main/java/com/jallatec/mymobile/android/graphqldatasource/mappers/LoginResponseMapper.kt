/*
 * Converts the login-token GraphQL result into LoginResponseModel.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkLoginToken
import javax.inject.Inject

class LoginResponseMapper @Inject constructor() : Mapper<MkLoginToken.XSLoginToken, LoginResponseModel> {
    /**
     * Null res, msg, hash and refreshToken become "", and null legals or changePassword become
     * false. needDeviceAuthorization is passed through unchanged with no default.
     */
    override fun map(from: MkLoginToken.XSLoginToken): LoginResponseModel =
        LoginResponseModel(
            result = from.res.orEmpty(),
            message = from.msg.orEmpty(),
            sessionHash = from.hash.orEmpty(),
            refreshToken = from.refreshToken.orEmpty(),
            hasReadLegalTerms = from.legals ?: false,
            shouldChangePassword = from.changePassword ?: false,
            needDeviceAuthorization = from.needDeviceAuthorization
        )
}
