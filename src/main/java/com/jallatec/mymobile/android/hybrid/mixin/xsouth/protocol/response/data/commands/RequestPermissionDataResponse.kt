/*
 * Builds the data of a permission-request response as a single "status" field that holds the
 * status's JSON value. If building the object throws, it logs a statistics event tagged with the
 * REQUEST_PERMISSION functionality and returns an empty object. The result is therefore never
 * null, despite the nullable return type.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.domain.permission.PermissionStatus
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import org.json.JSONObject

class RequestPermissionDataResponse(
    private val status: PermissionStatus
) : BasicDataResponse() {

    override fun getDataRepresentation(): JSONObject? = try {
            JSONObject().apply {
                put("status", status.jsonValue)
            }
        } catch (e: Exception) {
            StatisticsHelper.logEvent(ElkDumpUtilEventModel.DUMP_EVENT_DATA_RESPONSE_EXCEPTION_TRIGGERED, null, CustomElkEventConstants.Functionality.REQUEST_PERMISSION.value)
            JSONObject()
        }
}
