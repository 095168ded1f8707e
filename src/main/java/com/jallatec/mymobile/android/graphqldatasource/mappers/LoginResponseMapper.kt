package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.graphqldatasource.MkLoginToken
import javax.inject.Inject

internal class LoginResponseMapper @Inject constructor() : Mapper<MkLoginToken.XSLoginToken, LoginResponseModel> {
    /**
     * Null strings become empty, and null legals or changePassword become false;
     * needDeviceAuthorization is passed through with no default.
     */
    override fun map(from: MkLoginToken.XSLoginToken): LoginResponseModel =
        LoginResponseModel(
            res = from.res.orEmpty(),
            msg = from.msg.orEmpty(),
            hash = from.hash.orEmpty(),
            refreshToken = from.refreshToken.orEmpty(),
            legals = from.legals ?: false,
            passwordChange = from.changePassword ?: false,
            needDeviceAuthorization = from.needDeviceAuthorization
        )
}
