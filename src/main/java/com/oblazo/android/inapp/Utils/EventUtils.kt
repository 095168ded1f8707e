package com.oblazo.android.inapp.Utils

import android.content.Context
import com.oblazo.android.customer.CustomerOblazo
import com.oblazo.android.inapp.api.InAppClient
import com.oblazo.android.inapp.api.request.EventInAppRequest
import com.oblazo.android.inapp.api.request.InAppFormRequest
import com.oblazo.android.inapp.models.InApp
import org.json.JSONObject

/**
 * Reports what the user did with an in-app: a print, a click, a form sent.
 */
class EventUtils {
    companion object {
        @JvmStatic
        fun sendEventClick(context: Context, inApp: InApp) =
            InAppClient.postEventClickRequest(EventInAppRequest(context, inApp))

        @JvmStatic
        fun sendEventPrint(context: Context, inApp: InApp) =
            InAppClient.postEventPrintRequest(EventInAppRequest(context, inApp))

        @JvmStatic
        fun sendEventForm(context: Context, inApp: InApp, form: JSONObject) =
            InAppClient.postEventForm(InAppFormRequest(context, inApp, form))

        /** The form's tags become the customer's field values. */
        @JvmStatic
        fun sendEventFormToCustomer(context: Context, tags: JSONObject) =
            CustomerOblazo.updateValueToCustomerFields(context, tags, null)
    }
}
