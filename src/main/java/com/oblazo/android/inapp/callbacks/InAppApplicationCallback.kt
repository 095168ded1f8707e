package com.oblazo.android.inapp.callbacks

import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inapp.models.InAppApplication

/**
 * Told the application's in-app settings, or why they could not be read.
 */
internal abstract class InAppApplicationCallback {
    abstract fun onSuccess(application: InAppApplication)

    abstract fun onFail(errorModel: ErrorModel)
}
