/*
 * Provides static helpers for in-app messages: lenient JSON array parsing, HMAC-SHA256 hashing of
 * an external code keyed by the app key, click and tap handling, a store-and-filter check, HTML
 * rendering into a WebView, and clearing stored data. A tap's JSON flows through inAppWasTapped
 * into inAppWasClicked, which launches an intent and then records the click.
 * isInAppSaveOnDDBBAndFilters and clearDatabase share the InAppDatabase and the preference-held
 * in-app cache, opening the database per call and closing it before returning. drawInApp does its
 * work later, on the WebView's own thread.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.DeviceUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.inapp.InAppConstants
import com.oblazo.android.inapp.callbacks.InAppWasShownCallback
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.callbacks.InAppWasShownListener
import com.oblazo.android.inapp.dao.InAppDatabase
import com.oblazo.android.inapp.interfaces.WebAppInterface
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppAction
import com.oblazo.android.inapp.models.InAppErrorCode
import com.oblazo.android.inapp.models.InAppErrorMessage
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * <class>InAppUtils</class>
 */
class InAppUtils {

    companion object {
    /**
     * <method>convertToJSONArray</method>
     *     <summary>convertToJSONArray</summary>
     *     <description>convert string json to JSONArray</description>
     * @param jsonString: String?
     * @return JSONArray
     */
        @JvmStatic
        fun convertToJSONArray(
            jsonString: String?
        ) : JSONArray {
                // Starts empty so that null, empty or malformed input yields an empty array
                // instead of throwing; for example "[1,2]" gives two elements, while "{" logs a
                // stack trace and gives [].
                var json = JSONArray()
                    try {
                        if (jsonString != null && jsonString != "")
                            json = JSONArray(jsonString)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                return json
        }

        /**
         * <method>setExternalCode</method>
         *     <summary>setExternalCode</summary>
         *     <description>hash external code with HmacSHA256 using the app key</description>
         * @param context: Context
         * @param externalCode: String?
         * @return String
         */
        @JvmStatic
        fun setExternalCode(
            context: Context,
            externalCode: String?
        ): String? =
        externalCode?.let { DeviceUtils.hMac(context, "HmacSHA256", CorePreferenceUtils.getAppKey(context), it) }


        /**
         * <method>inAppWasClicked</method>
         *     <summary>inAppWasClicked</summary>
         *     <description>handle inApp click with the inApp's own action</description>
         * @param context: Context
         * @param inApp: InApp
         * @return Boolean
         */
        @Deprecated("Old inAppWasClicked", ReplaceWith("inAppWasClicked(context: Context, inApp: InApp, action: InAppAction?, intent: Intent?, isAppAction: Boolean)"))
        @JvmStatic
        fun inAppWasClicked(
            context: Context,
            inApp: InApp,
            intent: Intent?
        ): Boolean {
            // Uses the in-app's own configured action and treats it as an app action only when its
            // type is APP.
            return inAppWasClicked(context, inApp, inApp.properties.action, intent, inApp.properties.action.type == CoreAction.Type.APP)
        }

        /**
         * <method>inAppWasClicked</method>
         *     <summary>inAppWasClicked</summary>
         *     <description>launch the click action and register the click</description>
         * @param context: Context
         * @param inApp: InApp
         * @param action: InAppAction?
         * @param intent: Intent?
         * @return Boolean
         */
        @JvmStatic
        fun inAppWasClicked(
            context: Context,
            inApp: InApp,
            action: InAppAction?,
            intent: Intent?,
            isAppAction: Boolean
        ): Boolean {
            // A caller-supplied intent wins; only a null one is rebuilt from the action, and a
            // null action leaves it null.
            var mIntent = intent
                if(intent == null) {
                     mIntent = action?.getIntent(context)
                }
                try {
                // APP actions are routed through InAppSendStatistics.getIntent under the "content"
                // label. When the intent-action-disabled preference is set, nothing is launched,
                // but the click is still recorded below.
                if (isAppAction){
                    if(!InAppPreferenceUtils.getIntentActionDisabled(context)) {
                        val intentAction = InAppSendStatistics.getIntent(
                            context,
                            isAppAction,
                            mIntent,
                            "content",
                            inApp,
                            action
                        )
                        intentAction?.let {
                            // The flags are replaced, not combined, with NEW_TASK, which
                            // startActivity needs when the context is not an Activity.
                            intentAction.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(it)
                        }
                    }
                }else {
                    // Any type other than NOACTION launches, including a null action, because a
                    // null type is not equal to NOACTION; startIntentAction then ignores a null
                    // intent.
                    if(action?.type != CoreAction.Type.NOACTION) {
                        startIntentAction(context, mIntent)
                    }
                }
                //eventClick
                EventUtils.sendEventClick(context, inApp)
                //addedNewClick
                inApp.let {
                    ShowInAppUtils.addNewInAppClick(context, it)
                }
                return true
                }catch (e: Exception){
                e.printStackTrace()
                return false
            }
        }

        /**
         * Launches a non-app intent and logs any failure instead of rethrowing, so a bad deep link
         * never aborts click handling.
         */
        private fun startIntentAction(context: Context, intentAction: Intent?) {
            val log = Log("[IND]InAppUtils", context)
            try {
                if (intentAction != null) {
                    context.startActivity(intentAction)
                }
            } catch (e: Exception) {
                log.e("deeplink incorrect: " + e.localizedMessage).writeLog()
            }

        }

        /**
         * <method>inAppWasTapped</method>
         *     <summary>inAppWasTapped</summary>
         *     <description>read the action of the tapped event and handle it as a click</description>
         * @param context: Context
         * @param inApp: InApp
         * @param tappedEvent: String?
         * @return String
         */
        @JvmStatic
        fun inAppWasTapped(
            context: Context,
            inApp: InApp,
            tappedEvent: String?
        ): String? {
           // Returns null on success and a message with the in-app id otherwise.
           if(tappedEvent != null) {
               // tappedEvent must be a JSON object with an "action" key; otherwise the
               // JSONException propagates to the caller.
               val jsonTappedEvent = JSONObject(tappedEvent)
               val action = InAppAction(jsonTappedEvent["action"])
               // The intent is built here, so the null-intent fallback in inAppWasClicked is not
               // taken.
               val intent = action.getIntent(context)
               val isAppAction = action.type == CoreAction.Type.APP
               if (inAppWasClicked(context, inApp, action, intent, isAppAction)) {
                   return null
               } else {
                   return "inAppWasClicked error ${inApp.inAppId}"
               }
           }else{
               return "inAppWasClicked no action ${inApp.inAppId}"
           }
        }

        /**
         * <method>inAppWasShown</method>
         *     <summary>inAppWasShown</summary>
         *     <description>request the inApp by its schema code</description>
         * @param context: Context
         * @param inApp: InApp
         * @param listener: InAppWasShownCallback
         * @return void
         */
        @Deprecated("Use ShowInAppUtils.inAppValidations")
        @JvmStatic
        fun inAppWasShown(
            context: Context,
            inApp: InApp,
            listener: InAppWasShownCallback?
        ){
            // Only a valid request format starts the lookup; a null schema code is sent as an
            // empty string, and the caller's listener is wrapped in InAppWasShownListener.
            if (InAppValidations.isValidFormatRequest(context)) {
                InAppFilterUtils.inAppWasGot(
                    context,
                    inApp.schema.code ?: "",
                    null, null,
                    isForced = false,
                    isSilent = false,
                    callback = InAppWasShownListener(listener),
                    showCallback = null
                )
            } else {
                ErrorMessage.APPKEY_BAD_REQUEST.errorMessage
            }
        }

        /**
         * <method>isInAppSaveOnDDBBAndFilters</method>
         *     <summary>isInAppSaveOnDDBBAndFilters</summary>
         *     <description>inApp was save on DDBB and passed filters</description>
         * @param context: Context
         * @param inApp: InApp
         * @param showInAppCallback: ShowInAppCallback?
         * @return InApp
         */
        @JvmStatic
        fun isInAppSaveOnDDBBAndFilters(
            context: Context,
            inApp: InApp,
            showInAppCallback: ShowInAppCallback?
        ) : InApp? {
            // Stays null when the stored copy fails a filter; the caller gets a usable in-app only
            // when it passes or is newly added.
            var inAppAux: InApp? = null
            // Opened here and closed just before returning.
            val inAppDatabase = InAppDatabase(context).open()
            //searchInAppId
            val inAppSearch = inAppDatabase.mInAppDao?.searchInAppWithInApp(inApp)

            // When a stored copy exists, the filters run against that copy, which carries the show
            // and click history, not against the incoming object.
            if (inAppSearch != null) {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                // A null result means every filter passed.
                val errorModel = InAppFilterUtils.wasInAppPassedFilterProperties(context, inAppSearch)
                errorModel?.let { model ->
                    when(model.errorCode){
                        // Only these three codes reach the callback; any other code just
                        // suppresses the in-app.
                        InAppErrorCode.POPUP_DISMISSED_FOREVER -> {
                            showInAppCallback?.didDismissForever(inAppSearch, model)
                        }
                        InAppErrorCode.INAPP_WAS_SHOWN_MANY_TIMES -> {
                            showInAppCallback?.didShowManyTimes(inAppSearch, model)
                        }
                        InAppErrorCode.INAPP_WAS_CLICKED_MANY_TIMES -> {
                            showInAppCallback?.didClickOut(inAppSearch, model)
                        }
                        else -> {}
                    }
                    //change expiredDate
                    inApp.cacheTtl?.let {
                        // cacheTtl is in seconds; for example, 300 sets the expiry five minutes
                        // from now, formatted without a zone in the default time zone.
                        inAppSearch.expiredDate = sdf.format(System.currentTimeMillis() + (it.toLong() * 1000L))
                    } ?: run {
                        // Without a TTL, the expiry defaults to one hour, 3,600,000 ms, from now.
                        inAppSearch.expiredDate = sdf.format(System.currentTimeMillis() + (60 * 60 * 1000))
                    }
                    inAppSearch?.let {
                        //add new exp on cache
                        InAppCacheUtils.addNewInAppToCache(context, it)
                    }
                    //error
                    inAppAux = null
                } ?: run {
                    // A passing stored copy is re-cached with its expiry unchanged and returned.
                    inAppSearch?.let {
                        //add new exp on cache
                        InAppCacheUtils.addNewInAppToCache(context, it)
                    }
                    //ok
                    inAppAux = inAppSearch
                }
            } else {
                //not inAppSearch
                inAppAux = ShowInAppUtils.addNewInApp(context, inApp)
                //add new on cache
                InAppCacheUtils.addNewInAppToCache(context, inAppAux!!)
            }
            inAppDatabase.close()
            return inAppAux
        }

        /**
         * <method>drawInApp</method>
         *     <summary>drawInApp</summary>
         *     <description>show_html inApp</description>
         * @param context: Context
         * @param inApp: InApp
         * @param hole: WebView
         * @param html: String
         * @param show: ShowInAppCallback
         * @return void
         */
        @JvmStatic
        fun drawInApp(
            context: Context,
            inApp: InApp,
            hole: WebView,
            html: String,
            show: ShowInAppCallback
        ) {
            // post defers everything to the WebView's thread, so this method returns before
            // anything is rendered.
            hole.post {
                try {
                    // JavaScript is required for the appended script and the bridge registered
                    // below.
                    hole.settings.javaScriptEnabled = true
                    hole.isHorizontalScrollBarEnabled = false
                    hole.isVerticalScrollBarEnabled = false
                    // Wide viewport plus overview mode lets the page scale to fit the view's
                    // width.
                    hole.settings.useWideViewPort = true
                    hole.settings.loadWithOverviewMode = true

                    var htmlContent = html

                    // Each customData key replaces its "{{key}}" placeholders in the HTML; for
                    // example, {"title":"Sale"} turns "{{title}}" into "Sale". Placeholders
                    // without a matching key stay as they are.
                    inApp.customData?.let { data -> data.keys().forEach {
                        htmlContent = htmlContent.replace("{{${it}}}", data.optString(it))
                    } }
                    //JsInterface
                    hole.addJavascriptInterface(WebAppInterface(context, inApp, show), "InAppOblazoInterface")
                    // The quoted placeholder, quotes included, is replaced by the carousel slide
                    // time, so the script sees a bare number. This substitution touches only the
                    // appended script, not the HTML.
                    hole.loadDataWithBaseURL(
                        null,
                        htmlContent + InAppConstants.SCRIPT
                            .replace(
                                "\"{{customTimeSlide}}\"",
                                InAppPreferenceUtils.getInAppCarouselTimeSlide(context).toString()
                            )
                        ,"text/html; charset=utf-8", "utf8", null)
                } catch (ex: Exception) {
                    InAppErrorMessage.INAPP_CONTENT_MESSAGE.errorMessage
                    ex.localizedMessage
                } finally {
                    // Runs in finally, so the print event is sent even when the WebView setup
                    // throws.
                    EventUtils.sendEventPrint(context, inApp)
                }
            }
        }

        /**
         * <method>clearDatabase</method>
         *     <summary>clearDatabase</summary>
         *     <description>clear database in inApps</description>
         * @param context: Context
         * @return void
         */
        @JvmStatic
        fun clearDatabase(
            context: Context
        ){
            // Deleting the rows and resetting the preference cache to an empty array together
            // keeps the database and the cache in agreement.
            val inAppDatabase = InAppDatabase(context).open()
            inAppDatabase.mInAppDao?.deleteInAppDatabase()
            InAppPreferenceUtils.setInAppCache(context, JSONArray())
            inAppDatabase.close()
        }
    }
}
