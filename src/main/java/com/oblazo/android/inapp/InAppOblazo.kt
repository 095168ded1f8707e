/*
 * Public entry points of the in-app module. Most show and fetch calls first copy an
 * InAppConfiguration into preferences through configure, then hand the code to
 * ShowInAppUtils.inAppValidations or InAppClient, which report back through the caller's callback.
 * Topic subscriptions never reach the backend. They live in preferences as a JSON array of codes,
 * which subscribed reads and updateTopics rewrites, and each topic handed back is built from its
 * code alone. Only topicsListFromConsole asks the backend for topics.
 */
package com.oblazo.android.inapp

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils
import com.oblazo.android.inapp.Utils.ShowInAppUtils
import com.oblazo.android.inapp.api.InAppClient
import com.oblazo.android.inapp.api.request.CampaignInAppRequest
import com.oblazo.android.inapp.api.request.InAppTopicRequest
import com.oblazo.android.inapp.callbacks.InAppCallback
import com.oblazo.android.inapp.callbacks.InAppTopicCallback
import com.oblazo.android.inapp.callbacks.InAppTopicListCallback
import com.oblazo.android.inapp.callbacks.InAppTopicListFromConsoleCallback
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.models.InAppTopic
import org.json.JSONArray
import java.io.UnsupportedEncodingException

/**
 * The in-app module: fetches in-apps by campaign code, shows them in a WebView or a popup once
 * their filters pass, and keeps the in-app topics this device is subscribed to.
 */
class InAppOblazo {
    companion object {

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun inAppGet(context: Context?, inAppCode: String?, callback: InAppCallback) {
            // A null context returns without calling the callback, so the caller hears nothing.
            if (context == null) return
            InAppClient.getInAppCampaign(CampaignInAppRequest(context, inAppCode), callback)
        }

        /**
         * Passes no close button and two false flags. The showPopUp overloads differ by setting
         * the last flag to true.
         */
        @JvmStatic
        fun showInApp(context: Context, inAppCode: String, webView: WebView, callBack: ShowInAppCallback?) =
            ShowInAppUtils.inAppValidations(context, webView, inAppCode, null, false, false, callBack)

        @JvmStatic
        fun showInApp(context: Context?, configuration: InAppConfiguration, inAppCode: String, webView: WebView,
                      callBack: ShowInAppCallback?) {
            if (context == null) return
            // configure runs first, so the stored settings are updated before the show path is
            // entered.
            configure(context, configuration)
            showInApp(context, inAppCode, webView, callBack)
        }

        /** Shows each code in the view at its place, or in the last view when there are fewer views. */
        @JvmStatic
        fun showMultipleInApp(context: Context, tags: ArrayList<String>, views: ArrayList<WebView>, callBack: ShowInAppCallback?) {
            // An empty view list returns early, since views.last() would throw on it. Example:
            // tags [a, b, c] with views [v1, v2] puts a in v1, b in v2 and c in v2 as well.
            if (views.isEmpty()) return
            tags.forEachIndexed { i, tag -> showInApp(context, tag, views.getOrElse(i) { views.last() }, callBack) }
        }

        @JvmStatic
        fun showMultipleInApp(context: Context, configuration: InAppConfiguration, tags: ArrayList<String>,
                              views: ArrayList<WebView>, callBack: ShowInAppCallback?) {
            // Unlike the single-code configured overload, there is no null check on context here.
            configure(context, configuration)
            showMultipleInApp(context, tags, views, callBack)
        }

        @JvmStatic
        fun showPopUp(view: View, context: Context, inAppId: String, callBack: ShowInAppCallback?) =
            ShowInAppUtils.inAppValidations(context, view, inAppId, null, false, true, callBack)

        /** Without an interactive view the popup gets no close button. */
        @JvmStatic
        fun showPopUp(configuration: InAppConfiguration, context: Context, view: View, inAppCode: String,
                      closeButton: ImageButton?, hasInteractiveView: Boolean, callBack: ShowInAppCallback?) {
            configure(context, configuration)
            // The fifth flag is the negation, so hasInteractiveView false passes true.
            ShowInAppUtils.inAppValidations(context, view, inAppCode, closeButton, !hasInteractiveView, true, callBack)
        }

        /** Hands the in-app to the caller, to draw in a list or a grid of its own. */
        @JvmStatic
        fun showCustomInApp(context: Context, configuration: InAppConfiguration, inAppCode: String, callBack: InAppCallback?) {
            configure(context, configuration)
            // With a null callback the configuration is still stored, but no request is made.
            callBack?.let { inAppGet(context, inAppCode, it) }
        }

        @JvmStatic
        fun topicsListFromConsole(context: Context, configuration: InAppConfiguration?, page: Int,
                                  callback: InAppTopicListFromConsoleCallback) {
            // A null configuration keeps whatever settings are already stored.
            configuration?.let { configure(context, it) }
            InAppClient.getTopics(InAppTopicRequest(context, page), callback)
        }

        /** The in-app topics this device is subscribed to. */
        @JvmStatic
        fun topicsList(context: Context, callback: InAppTopicListCallback) {
            // Built from local preferences only and answered at once, so onError and onFail are
            // never called from here. No stored list gives an empty list.
            callback.onSuccess(ArrayList(subscribed(context).map { topic(it) }))
        }

        @JvmStatic
        fun topicsSubscribe(context: Context, topicCodes: Array<String>?, callback: InAppTopicCallback?) =
            updateTopics(context, callback) { (it + (topicCodes ?: arrayOf())).distinct() }

        @JvmStatic
        fun topicsUnsubscribe(context: Context, topicCodes: Array<String>?, callback: InAppTopicCallback?) =
            updateTopics(context, callback) { it - (topicCodes ?: arrayOf()).toSet() }

        @JvmStatic
        fun topicsUnsubscribeAll(context: Context, callback: InAppTopicCallback?) =
            updateTopics(context, callback) { listOf() }

        private fun updateTopics(context: Context, callback: InAppTopicCallback?, change: (List<String>) -> List<String>) {
            // The change receives the currently stored list, so each subscribe or unsubscribe is
            // relative to what is saved.
            val codes = change(subscribed(context))
            InAppPreferenceUtils.setInAppTopicList(context, JSONArray(codes).toString())
            // Both onSuccess overloads are called, in this order: first the codes joined by commas
            // (for example "a,c"), then the topic list.
            callback?.onSuccess(codes.joinToString(","))
            callback?.onSuccess(ArrayList(codes.map { topic(it) }))
        }

        private fun subscribed(context: Context): List<String> {
            // No stored text means an empty list. Stored text that is not a JSON array makes
            // JSONArray throw JSONException.
            val list = InAppPreferenceUtils.getInAppTopicList(context)?.let { JSONArray(it) } ?: JSONArray()
            return (0 until list.length()).map { list.getString(it) }
        }

        /**
         * Only codes are stored, so each local topic gets its code in the first two places and
         * fixed values in the rest.
         */
        private fun topic(code: String) = InAppTopic(code, code, true, true, "")

        /** Keeps the configuration's settings, and marks the in-app module as taking part. */
        private fun configure(context: Context, configuration: InAppConfiguration) {
            // A null URL or a null carousel time keeps the stored value. The two flags are always
            // overwritten, so a default configuration resets them to false.
            configuration.inAppApiURL?.let { InAppPreferenceUtils.setInAppApiURL(context, it) }
            InAppPreferenceUtils.setClosePopupWhenClicked(context, configuration.closePopupWhenClicked)
            InAppPreferenceUtils.setIntentActionDisabled(context, configuration.intentActionDisabled)
            configuration.carouselTimeSlide?.let { InAppPreferenceUtils.setInAppCarouselTimeSlide(context, it) }
            // Set on every configure call, including those from the topic and custom paths.
            CorePreferenceUtils.setInAppConfigurationEnabled(context, true)
        }
    }
}
