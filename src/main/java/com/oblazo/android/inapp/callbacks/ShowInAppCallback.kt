package com.oblazo.android.inapp.callbacks

import android.view.View
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppAction
import com.oblazo.android.inapp.models.InAppErrorModel

/**
 * Follows a message the app asked to show: shown, failed, held back by a limit, clicked, or its
 * form submitted. Only the outcome of the request must be handled; the other events do nothing
 * unless overridden.
 */
abstract class ShowInAppCallback {
    abstract fun onSuccess(inApp: InApp)

    abstract fun onFail(inAppCode: String?, view: View?, message: String?)

    open fun didShowManyTimes(inApp: InApp, errorModel: InAppErrorModel) {}

    open fun didExpired(inApp: InApp, errorModel: InAppErrorModel) {}

    open fun didDismissForever(inApp: InApp, errorModel: InAppErrorModel) {}

    open fun didClickOut(inApp: InApp, errorModel: InAppErrorModel) {}

    open fun didClicked() {}

    open fun didClicked(inApp: InApp, action: InAppAction) {}

    open fun didFormError(inApp: InApp, errors: ArrayList<InAppErrorModel>) {}

    open fun didFormSubmit(inApp: InApp) {}
}
