/*
 * Translates each domain arm mode into the GraphQL ArmCodeRequest value of the same name, for use
 * in an arm request.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import javax.inject.Inject
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.ArmCodeRequest

class ArmTypeRequestMapper @Inject constructor() :
    Mapper<ArmTypeModel, ArmCodeRequest> {

    /**
     * The when lists each ArmTypeModel case with no else branch, so the compiler requires it to be
     * exhaustive: a new domain arm mode fails to compile until a matching request code is added
     * here.
     */
    override fun map(from: ArmTypeModel) =
        when (from) {
            ArmTypeModel.ARM1 -> ArmCodeRequest.ARM1
            ArmTypeModel.ARMDAY1 -> ArmCodeRequest.ARMDAY1
            ArmTypeModel.ARMNIGHT1 -> ArmCodeRequest.ARMNIGHT1
            ArmTypeModel.ARMANNEX1 -> ArmCodeRequest.ARMANNEX1
            ArmTypeModel.PERI1 -> ArmCodeRequest.PERI1
            ArmTypeModel.ARMHARD1 -> ArmCodeRequest.ARMHARD1
            ArmTypeModel.ARMINTEXT1 -> ArmCodeRequest.ARMINTEXT1
            ArmTypeModel.ARMINTFPART1 -> ArmCodeRequest.ARMINTFPART1
            ArmTypeModel.ARMPARTFINTDAY1 -> ArmCodeRequest.ARMPARTFINTDAY1
            ArmTypeModel.ARMPARTFINTNIGHT1 -> ArmCodeRequest.ARMPARTFINTNIGHT1
            ArmTypeModel.ARMDAY1PERI1 -> ArmCodeRequest.ARMDAY1PERI1
            ArmTypeModel.ARM1PERI1 -> ArmCodeRequest.ARM1PERI1
        }
}
