package com.oblazo.android.liveactivity.callbacks

import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.liveactivity.models.LiveActivity
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

/**
 * Subclasses get the parsed list through onSuccess(list), and failures as flat values through
 * onError.
 */
abstract class LACallback : BaseCallback() {
    /**
     * Method called when the request fails
     *
     * @param errorId Error Id
     * @param errorMessage Error message
     * @param descriptionMessage Description of the error
     */
    abstract fun onError(errorId: Int?, errorMessage: String?, descriptionMessage: String?)

    /**
     * Method that listen the success callback
     *
     * @param listLiveActivities List of the received live activities
     */
    abstract fun onSuccess(listLiveActivities: ArrayList<LiveActivity>)

    /**
     * Method that listen the fail callback
     *
     * @param errorModel Error Model with all the error data
     */
    override fun onFail(errorModel: ErrorModel) {
        // Flattens the ErrorModel into an id, a message and a description for onError.
        onError(
            errorModel.errorCode.getErrorId(),
            errorModel.errorMessage.getErrorMessage(),
            errorModel.descriptionMessage
        )
    }

    /**
     * Method that listen the success callback
     * We overwrite this method to parse the json object into a list of live activities and call the onSuccess method expected to be implemented
     * @param json
     */
    override fun onSuccess(json: JSONObject?) {
        // A null json triggers neither onSuccess(list) nor onError.
        if (json != null) {
            try {
                var liveActivities = JSONArray()
                // "liveActivities" is preferred over "data". When neither key exists, onSuccess
                // receives an empty list.
                if (json.has("liveActivities")) {
                    liveActivities = json.getJSONArray("liveActivities")
                } else if (json.has("data")){
                    liveActivities = json.getJSONArray("data")
                }

                val listLiveActivities = ArrayList<LiveActivity>()
                for (i in 0 until liveActivities.length()) {
                    listLiveActivities.add(LiveActivity(liveActivities.getJSONObject(i)))
                }

                onSuccess(listLiveActivities)
            } catch (e: java.lang.Exception) {
                // A parse failure is only printed. No callback fires and no partial list is
                // delivered.
                e.printStackTrace()
            }
        }
    }
}
