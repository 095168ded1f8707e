/*
 * Starts three backend calls in one pass: device registration, the application's in-app settings
 * and the device's audiences. The device post takes no callback here. Failures of the two reads
 * are only logged as warnings and never reach the caller.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.inapp.InAppConfiguration
import com.oblazo.android.inapp.api.InAppClient
import com.oblazo.android.inapp.api.request.InAppApplicationRequest
import com.oblazo.android.inapp.api.request.InAppAudiencesRequest
import com.oblazo.android.inapp.api.request.InAppDeviceRequest
import com.oblazo.android.inapp.callbacks.InAppApplicationCallback
import com.oblazo.android.inapp.callbacks.InAppAudienceCallback
import com.oblazo.android.inapp.models.InAppApplication
import com.oblazo.android.inapp.models.InAppAudience

/**
 * Brings the in-app module up to date with the backend: registers the device, reads the
 * application's in-app settings (clearing the caches they name) and the device's audiences.
 */
class ServiceUtils {
    companion object {
        private const val TAG = "[IND]InAppServiceUtils"

        @JvmStatic
        fun registerServices(context: Context, configuration: InAppConfiguration) {
            // Only a non-null URL replaces the stored one. It is stored before the requests are
            // created, and the other configuration fields are ignored on this path.
            configuration.inAppApiURL?.let { InAppPreferenceUtils.setInAppApiURL(context, it) }
            InAppClient.postDevice(InAppDeviceRequest(context))
            InAppClient.getApplicationWithInAppChannel(context, InAppApplicationRequest(context), object : InAppApplicationCallback() {
                override fun onSuccess(application: InAppApplication) {
                    // The settings are acted on through updateCache. Nothing is returned to the
                    // caller.
                    application.updateCache()
                }

                override fun onFail(errorModel: ErrorModel) = log(context, errorModel)
            })
            InAppClient.getAudiences(InAppAudiencesRequest(context), object : InAppAudienceCallback() {
                override fun onSuccess(audience: InAppAudience) {
                    // The audience is stored as its string form, replacing any earlier one.
                    InAppPreferenceUtils.setAudienceModel(context, audience.toString())
                }

                override fun onFail(errorModel: ErrorModel) = log(context, errorModel)
            })
        }

        private fun log(context: Context, errorModel: ErrorModel) {
            // Only the error's message text is logged, as a warning under TAG.
            Log(TAG, context).w(errorModel.errorMessage.errorMessage).writeLog()
        }
    }
}
