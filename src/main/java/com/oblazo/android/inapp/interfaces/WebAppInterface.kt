/*
 * Bridges JavaScript calls from an in-app's web content to native handling for one InApp. onClick
 * parses an action, stores it on the in-app's properties, builds its intent and reports the
 * outcome through the optional ShowInAppCallback. submit validates form input, sends a form event
 * and may also send a customer tag event. Each exposed method carries @JavascriptInterface so a
 * WebView can offer it to page scripts.
 */
package com.oblazo.android.inapp.interfaces

import android.content.Context
import android.webkit.JavascriptInterface
import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.inapp.Utils.EventUtils
import com.oblazo.android.inapp.Utils.InAppFormUtils
import com.oblazo.android.inapp.Utils.InAppUtils
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppAction
import com.oblazo.android.inapp.models.InAppForm
import org.json.JSONException
import org.json.JSONObject

/**
 * Web interface to manage events from html
 * */
internal open class WebAppInterface(
        private val context: Context,
        private val inApp: InApp,
        private val show: ShowInAppCallback?
) {

    /**
     * Webview on click event
     * @param params parameters send of webview
     * */
    @JavascriptInterface
    open fun onClick(params: String?) {
        if (params != null) {
            // A params string that is not JSON, or that has no "action" key, throws JSONException
            // and ends the call with onFail.
            val mAction = try {
                val jsonParams = JSONObject(params)
                InAppAction(jsonParams.get("action"))
            } catch (e: JSONException) {
                show?.onFail(inApp.inAppId.toString(), null, "WebAppInterface invalid action")
                return
            }
            inApp.properties.action = mAction
            val intent = mAction.getIntent(context)
            // The last argument is true only for APP-type actions; a false result from InAppUtils
            // is reported as a failure instead of a click.
            val wasAction = InAppUtils.inAppWasClicked(context, inApp, mAction, intent,
                    mAction.type == CoreAction.Type.APP)
            if (wasAction) {
                // Both didClicked overloads are called, the no-argument one first.
                show?.didClicked()
                show?.didClicked(inApp, mAction)
            } else {
                show?.onFail(inApp.inAppId.toString(), null, "WebAppInterface inAppWasClicked error")
            }
        } else {
            show?.onFail(inApp.inAppId.toString(), null, "WebAppInterface no action")
        }
    }

    /**
     * Receives a toast message from the web content; it is not displayed
     * @param toast message to display
     * */
    @JavascriptInterface
    fun showToast(toast: String) {
    }

    @JavascriptInterface
    fun submit(formEvent: String?, inputData: String?, tagsToSet: String?) {

        // A null formEvent does nothing and sends no callback.
        if (formEvent != null) {
            try {
                val formObject = InAppForm(JSONObject(formEvent))
                // Validation and the form event run only when inputData is given; a non-empty
                // error list returns early, so tags are not sent for a form with errors.
                if (inputData != null) {
                    val errorList = InAppFormUtils.checkFieldsForm(
                            formObject, JSONObject(inputData))
                    if (errorList.isNotEmpty()) {
                        show?.didFormError(inApp, errorList)
                        return
                    } else {
                        EventUtils.sendEventForm(context,
                                inApp, JSONObject(inputData))
                        show?.didFormSubmit(inApp)
                    }
                }
                // Tags are sent even when inputData is null, but only if the tags object has at
                // least one key.
                if (tagsToSet != null && JSONObject(tagsToSet).length() > 0) {
                    // Tags to set on form
                    EventUtils.sendEventFormToCustomer(context, JSONObject(tagsToSet))
                }

            } catch (e: JSONException) {
                // Malformed JSON in any argument ends the call here with no callback; if it is in
                // tagsToSet, didFormSubmit has already been called.
                e.printStackTrace()
            }
        }
    }
}
