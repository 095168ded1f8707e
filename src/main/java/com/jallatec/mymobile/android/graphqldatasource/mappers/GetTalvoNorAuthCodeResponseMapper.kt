/*
 * Maps the TalvoNor auth-code GraphQL result to its domain model, keeping only res and msg with
 * null replaced by "". The class is internal, so it can be injected only inside this module.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.GetTalvoNorAuthCodeResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode
import javax.inject.Inject

internal class GetTalvoNorAuthCodeResponseMapper @Inject constructor() : Mapper<XSGetTalvoNorAuthCode.XSGetTalvoNorAuthCode, GetTalvoNorAuthCodeResponseModel> {
    override fun map(from: XSGetTalvoNorAuthCode.XSGetTalvoNorAuthCode): GetTalvoNorAuthCodeResponseModel =
        GetTalvoNorAuthCodeResponseModel(result = from.res.orEmpty(), message = from.msg.orEmpty())
}
