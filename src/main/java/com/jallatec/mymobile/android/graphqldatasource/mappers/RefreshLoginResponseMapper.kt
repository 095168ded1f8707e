package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.graphqldatasource.RefreshLogin
import javax.inject.Inject

internal class RefreshLoginResponseMapper @Inject constructor() :
    Mapper<RefreshLogin.XSRefreshLogin, LoginResponseModel> {

    /**
     * Missing strings become empty and missing flags become false. needDeviceAuthorization is
     * passed on as received, with no default.
     */
    override fun map(from: RefreshLogin.XSRefreshLogin) =
        LoginResponseModel(
            result = from.res ?: "",
            message = from.msg ?: "",
            hash = from.hash ?: "",
            refreshToken = from.refreshToken ?: "",
            legals = from.legals ?: false,
            changePassword = from.changePassword ?: false,
            needDeviceAuthorization = from.needDeviceAuthorization
        )
}
