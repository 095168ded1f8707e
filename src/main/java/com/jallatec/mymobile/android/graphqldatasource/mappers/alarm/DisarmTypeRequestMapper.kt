/*
 * Translates a domain disarm mode into the GraphQL DisarmCodeRequest value of the same name.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import javax.inject.Inject
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.DisarmCodeRequest

class DisarmTypeRequestMapper @Inject constructor() :
    Mapper<DisarmTypeModel, DisarmCodeRequest> {

    /**
     * With no else branch the when must stay exhaustive, so a new DisarmTypeModel value breaks
     * compilation until it is mapped here.
     */
    override fun map(from: DisarmTypeModel) =
        when (from) {
            DisarmTypeModel.DARM1 -> DisarmCodeRequest.DARM1
            DisarmTypeModel.DARMANNEX1 -> DisarmCodeRequest.DARMANNEX1
            DisarmTypeModel.DARMPERI -> DisarmCodeRequest.DARMPERI
            DisarmTypeModel.DARM1DARMPERI -> DisarmCodeRequest.DARM1DARMPERI
        }
}
