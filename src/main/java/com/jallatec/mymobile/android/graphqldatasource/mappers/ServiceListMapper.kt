/*
 * Converts one possibly null service entry of an installation into a ServiceModel, and
 * ServicesResponseMapper hands it whole lists through its ListMapper contract.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.ListMapper
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.SrvLite
import javax.inject.Inject

class ServiceListMapper @Inject constructor() : ListMapper<SrvLite.Service?, ServiceModel> {

    override fun map(from: SrvLite.Service?): ServiceModel {
        // A null entry or a null id gives id -1, and a null entry also gives an empty request and
        // both flags false, so each input item still yields a model.
        val id = from?.idService?.toInt() ?: -1
        val request = from?.request ?: ""
        val active = from?.active ?: false
        val visible = from?.visible ?: false

        return ServiceModel(
            idService = id,
            request = request,
            isActive = active,
            isVisible = visible
        )
    }
}
