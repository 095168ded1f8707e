/*
 * Classifies an installation's panel code as CU or FAST.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import javax.inject.Inject

class InstallationTypeMapper @Inject constructor() : Mapper<String, InstallationTypeModel> {

    override fun map(from: String): InstallationTypeModel {
        // The match is exact and case-sensitive. "SDVECUW" gives CU, while "sdvecu", "" and any
        // unknown code fall through to FAST.
        return when (from) {
            SDVECU, SDVECUD, SDVECUW -> InstallationTypeModel.CU
            // This branch returns the same result as else.
            SDVFAST -> InstallationTypeModel.FAST
            else -> InstallationTypeModel.FAST
        }
    }

    companion object {
        private const val SDVECU = "SDVECU"
        private const val SDVECUD = "SDVECUD"
        private const val SDVECUW = "SDVECUW"
        private const val SDVFAST = "SDVFAST"
    }
}
