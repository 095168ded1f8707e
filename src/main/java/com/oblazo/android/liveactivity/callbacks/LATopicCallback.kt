package com.oblazo.android.liveactivity.callbacks

/**
 * Receives the topics this device is subscribed to for live activities.
 */
interface LATopicCallback {
    fun onSuccess(topics: ArrayList<String>)

    fun onError(errorId: Int?, errorMessage: String?, descriptionMessage: String?)
}
