package com.oblazo.android.inapp.callbacks

import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inapp.models.InAppAudience

/**
 * Told the audiences this device belongs to, or why they could not be read.
 */
internal abstract class InAppAudienceCallback {
    abstract fun onSuccess(audience: InAppAudience)

    abstract fun onFail(errorModel: ErrorModel)
}
