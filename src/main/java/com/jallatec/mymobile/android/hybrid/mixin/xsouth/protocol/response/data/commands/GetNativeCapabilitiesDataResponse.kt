/*
 * Wraps the capabilities JSON under a "capabilities" key as the data of a protocol response. With
 * no activity, or when building throws JSONException, it logs a statistics event tagged with the
 * CAPABILITIES functionality and returns an empty JSON object instead. The caller can therefore
 * tell a failure apart from success only by the missing "capabilities" key.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import android.app.Activity
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.NativeCapabilities
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import com.jallatec.mymobile.android.memorydatasource.utils.toJsonString
import org.json.JSONException
import org.json.JSONObject

class GetNativeCapabilitiesDataResponse(
    private val nativeCapabilities: NativeCapabilities,
    private val activity: Activity?
) : BasicDataResponse() {

    public override fun getDataRepresentation(): JSONObject
        {
            try {
                // A missing activity is logged with the activity-not-found dump model, separate
                // from the exception model used below.
                if (activity == null) {
                    StatisticsHelper.logEvent(ElkDumpUtilEventModel.DUMP_EVENT_DATA_RESPONSE_ACTIVITY_NOT_FOUND, null, CustomElkEventConstants.Functionality.CAPABILITIES.value)
                    return JSONObject()
                }

                // When backed by NativeCapabilitiesImpl, this also refreshes the permission
                // resolver's last known states.
                val capabilities: JSONObject = nativeCapabilities.getCapabilities(activity)
                val response = JSONObject()

                response.put("capabilities", capabilities)

                response.toJsonString()

                return response

            } catch (e: JSONException) {
                StatisticsHelper.logEvent(ElkDumpUtilEventModel.DUMP_EVENT_DATA_RESPONSE_EXCEPTION_TRIGGERED, null, CustomElkEventConstants.Functionality.CAPABILITIES.value)
                return JSONObject()
            }
        }
}
