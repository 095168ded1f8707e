/*
 * Decides whether an in-app message identified by a code can be shown, fetches it from the backend
 * when needed, keeps it in a local database and hands it to InAppNotification for display either
 * in a WebView or as a popup. inAppValidations is the entry point: it checks the request format,
 * runs the filter check in InAppFilterUtils, shows a found message directly and otherwise fetches
 * it through createInApp or createPopUp. updateInAppGet refetches a stored message, merges the
 * server values into the stored row, caches it and reruns the filter checks before showing it.
 * Each database operation opens and closes its own InAppDatabase, and dates are stored as
 * "yyyy-MM-dd'T'HH:mm:ss" strings in the device's default time zone.
 */
package com.oblazo.android.inapp.Utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton

import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inapp.InAppOblazo
import com.oblazo.android.inapp.callbacks.GetInAppCallback
import com.oblazo.android.inapp.callbacks.InAppCallback
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.dao.InAppDatabase
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppErrorCode
import com.oblazo.android.inapp.models.InAppErrorModel
import com.oblazo.android.inapp.models.InAppNotification

import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

/**
 * Show inApp utilities
 */
class ShowInAppUtils{

    companion object{

        /**
         * Create inApp, add creationDate and expiredDate with TtlCache
         *
         * @param context of application
         * @param inApp Received inApp
         */
        @JvmStatic
        fun addNewInApp(context: Context, inApp: InApp) : InApp{

            // The pattern has no zone field, so the stored strings carry no offset and are read
            // back in whatever zone the device uses.
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            inApp.creationDate = sdf.format(System.currentTimeMillis())
            // cacheTtl is taken as seconds: a TTL of 300 gives now + 300 * 1000 ms, five minutes
            // ahead. Without a TTL the expiry defaults to one hour, 3,600,000 ms.
            inApp.expiredDate = if (inApp.cacheTtl != null){
                // toLong() comes before the multiplication, so the product by 1000 is computed in
                // Long.
                sdf.format((System.currentTimeMillis() + inApp.cacheTtl!!.toLong() * 1000))
            }else{
                sdf.format(System.currentTimeMillis() + 60*60*1000)
            }

            // mInAppDao is nullable; when it is null the insert is skipped without error and the
            // dated inApp is still returned.
            val db = InAppDatabase(context).open()
            db.mInAppDao?.addNewInApp(inApp)
            db.close()

            // Returns the same instance it was given, now carrying both dates.
            return inApp
        }

        /**
         * Control of showInApp and addFilter.
         * Makes validation of the showInApp times and creates view object for showing
         *
         * @param context of application
         * @param view object for showing inApp
         * @param inAppCode identification of the inApp
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun createInApp(context: Context?, view: WebView?, inAppCode: String?, showCallback: ShowInAppCallback?){

            // The fetch is asynchronous; every outcome reaches the caller only through
            // showCallback.
            InAppOblazo.inAppGet(context, inAppCode, object : InAppCallback(context) {
                override fun onSuccess(inApp: InApp) {
                    // With a null context a successful fetch is dropped, and showCallback gets
                    // neither a show nor a failure.
                    context?.let {
                        // A null result stops here without showing; that method also receives
                        // showCallback, so any reporting for that case is left to it.
                        InAppUtils.isInAppSaveOnDDBBAndFilters(it, inApp, showCallback)?.let { inAppDb ->
                            InAppNotification.showInApp(context, view, inAppDb, showCallback)
                        }
                    }
                }

                // super.onError runs first, then the failure is reported together with the WebView
                // that was meant to host the message.
                override fun onError(errorCode: Int, message: String?, details: String?) {
                    super.onError(errorCode, message, details)

                    if (showCallback != null) showCallback.onFail(inAppCode, view, message)
                }

                // Unlike onError, this override does not call super before reporting.
                override fun onFail(errorModel: ErrorModel) {
                    if (showCallback != null) showCallback.onFail(inAppCode, view, errorModel.errorMessage.errorMessage)
                }
            })
        }

        /**
         * Control of showInApp and addFilter.
         * Makes validation of the showInApp times and creates view object for showing
         *
         * @param context of application
         * @param parent view for showing popup
         * @param inAppCode identification of the inApp
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun createPopUp(parent: View?, context: Context?, inAppCode: String?, closeIcon: ImageButton?, closeIconDisabled: Boolean, showCallback: ShowInAppCallback?){

            // Same flow as createInApp, except that display goes through showPopUp with the
            // close-button settings.
            InAppOblazo.inAppGet(context, inAppCode, object : InAppCallback(context) {
                override fun onSuccess(inApp: InApp) {
                    context?.let {
                        InAppUtils.isInAppSaveOnDDBBAndFilters(it, inApp, showCallback)?.let { inAppDb ->
                            InAppNotification.showPopUp(context, parent, inAppDb, closeIcon, closeIconDisabled, showCallback)
                        }
                    }
                }

                override fun onError(errorCode: Int, message: String?, details: String?) {
                    super.onError(errorCode, message, details)

                    // Popup failures always report a null view, because parent is not treated as a
                    // WebView here.
                    if (showCallback != null) showCallback.onFail(inAppCode, null, message)
                }

                override fun onFail(errorModel: ErrorModel) {
                    if (showCallback != null) showCallback.onFail(inAppCode, null, errorModel.errorMessage.errorMessage)
                }
            })
        }

        /**
         * Appends the inApp to the array of shown inApps read from preferences.
         *
         * @param context of application.
         * @param inApp received
         */
        @JvmStatic
        fun addNewInAppGet(context: Context, inApp: InApp){

            // Reads the stored JSON text of shown inApps, parses it into an array, appends one
            // entry and writes the whole array back.
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

            val statesJArr = InAppPreferenceUtils.getInAppWasShown(context)

            val arrWasShown = InAppUtils.convertToJSONArray(statesJArr)

            // Falls back to the current time when the inApp was never dated by addNewInApp.
            val creationDate = if (inApp.creationDate != null) inApp.creationDate else sdf.format(System.currentTimeMillis())
            val expiredDate: String? = if (inApp.expiredDate != null){
                inApp.expiredDate
            }else{
                // The default expiry here is 600,000 ms, ten minutes, not the one-hour default
                // used in addNewInApp.
                sdf.format(System.currentTimeMillis() + Integer.parseInt("600000"))
            }

            // Builds the entry by parsing InApp.toString() as JSON, so this line depends on that
            // string being a JSON object.
            val inAppJson = JSONObject(InApp(inApp.inAppId, inApp.lastVersionId, inApp.isShowOnce, creationDate, expiredDate, inApp.properties, inApp.cacheTtl, inApp.schema, inApp.inAppShow, inApp.customData, inApp.version, inApp.name).toString())

            // Nothing checks for an existing entry, so calling this twice for the same inApp
            // appends it twice.
            arrWasShown.put(inAppJson)
            InAppPreferenceUtils.setInAppWasShown(context, arrWasShown.toString())
        }

        /**
         * Entry point for showing by code; popup selects showPopUp, otherwise view is used as a
         * WebView.
         */
        @JvmStatic
        fun inAppValidations(context: Context, view: View, inAppCode: String, closeIcon: ImageButton?, closeIconDisabled: Boolean, popup: Boolean, showCallback: ShowInAppCallback?){
            // When the request format is invalid, nothing is fetched and onFail gets
            // APPKEY_BAD_REQUEST with a null view.
            if (InAppValidations.isValidFormatRequest(context)){

                // didFound means the filter check already accepted a known inApp, so it is shown
                // with no network call.
                inAppWithFilters(context, inAppCode, view, closeIcon, closeIconDisabled, popup, object : GetInAppCallback(){

                    override fun didFound(inApp: InApp) {
                        showInAppOrPopup(context, view, inApp, closeIcon, closeIconDisabled, popup, showCallback)
                    }

                    @Throws(UnsupportedEncodingException::class)
                    override fun notFound() {
                        // notFound falls back to fetching from the backend. In the non-popup
                        // branch view is cast with as, so it must be a WebView or the cast throws.
                        if (popup){
                            createPopUp(view, context, inAppCode, closeIcon, closeIconDisabled, showCallback)
                        }else{
                            createInApp(context, view as WebView, inAppCode, showCallback)
                        }
                    }

                    // The limit outcomes are forwarded unchanged to the caller's showCallback.
                    override fun didShowManyTimes(inApp: InApp, errorModel: InAppErrorModel) {
                        showCallback?.didShowManyTimes(inApp, errorModel)
                    }

                    override fun didExpired(inApp: InApp, errorModel: InAppErrorModel) {
                        showCallback?.didExpired(inApp, errorModel)
                    }

                    override fun didDismissForever(inApp: InApp, errorModel: InAppErrorModel) {
                        showCallback?.didDismissForever(inApp, errorModel)
                    }

                    override fun didClickOut(inApp: InApp, errorModel: InAppErrorModel) {
                        showCallback?.didClickOut(inApp, errorModel)
                    }
                }, showCallback)

            }else{
                showCallback?.onFail(inAppCode, null, ErrorMessage.APPKEY_BAD_REQUEST.errorMessage)
            }
        }

        /**
         * Delegates to InAppFilterUtils.inAppWasGot, which reports its outcome through
         * getCallback.
         */
        @JvmStatic
        fun inAppWithFilters(context: Context, inAppCode: String, view: View, closeIcon: ImageButton?, closeIconDisabled: Boolean, popup: Boolean, getCallback: GetInAppCallback?, showCallback: ShowInAppCallback?){

            InAppFilterUtils.inAppWasGot(context, inAppCode, view, closeIcon, closeIconDisabled, popup, getCallback, showCallback)
        }

        /**
         * Refetches a stored inApp by its schema code so that server changes can be merged into
         * the local row.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun updateInAppGet(context: Context?, inAppDb: InApp, view: View?, closeIcon: ImageButton?, closeIconDisabled: Boolean, popup: Boolean, getCallback: GetInAppCallback?, showCallback: ShowInAppCallback?){

            InAppOblazo.inAppGet(context, inAppDb.schema.code, object : InAppCallback(context) {

                override fun onSuccess(inApp: InApp) {
                    // With a null context a successful refetch is dropped silently.
                    context?.let {
                        updateInAppWithInAppFromDatabase(it, inApp, inAppDb, view, closeIcon, closeIconDisabled, popup, getCallback,  showCallback)
                    }
                }

                // A view is reported only when it is a WebView, otherwise null. Exceptions thrown
                // by the callback are caught and printed, so they do not propagate from the
                // network callback.
                override fun onError(errorCode: Int, message: String?, details: String?) {
                    super.onError(errorCode, message, details)

                    try {
                        if (view is WebView){
                            showCallback?.onFail(inAppDb.schema.code, view, message)
                        }else{
                            showCallback?.onFail(inAppDb.schema.code, null, message)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }

                override fun onFail(errorModel: ErrorModel) {
                    // This path calls super.onFail before reporting, unlike the onFail in
                    // createInApp and createPopUp.
                    super.onFail(errorModel)

                    try {
                        if (view is WebView){
                            showCallback?.onFail(inAppDb.schema.code, view, errorModel.errorMessage.errorMessage)
                        }else{
                            showCallback?.onFail(inAppDb.schema.code, null, errorModel.errorMessage.errorMessage)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            })
        }

        /**
         * Merges a fetched inApp into its database row, or inserts it when no row exists, then
         * caches it and decides whether to show it.
         */
        @JvmStatic
        fun updateInAppWithInAppFromDatabase(context: Context, inApp: InApp, inAppDb: InApp, view: View?, closeIcon: ImageButton?, closeIconDisabled: Boolean, popup: Boolean, getCallback: GetInAppCallback?, showCallback: ShowInAppCallback?){

            // inAppD is set only when a stored row existed; every later use of inAppD ?: inApp
            // therefore picks the merged row, or else the fresh inApp.
            var inAppD: InApp? = null

            val db = InAppDatabase(context).open()
            var dbInApp: InApp? = db.mInAppDao?.searchInAppWithInApp(inApp)
            if (dbInApp != null){
                inAppD = updateInAppValues(dbInApp, inApp)
                db.mInAppDao?.updateInAppField(inAppD)
            }else{
                // New rows with a show limit start timesShowed at -1, the same value
                // updateInAppValues sets when the inAppId changes.
                if (inApp.properties.numberOfShows > 0) inApp.inAppShow?.timesShowed = -1
                db.mInAppDao?.addNewInApp(inApp)
            }

            // The database is closed before the cache and filter steps, which work on the
            // in-memory object.
            db.close()
            InAppCacheUtils.addNewInAppToCache(context, inAppD ?: inApp)

            // A null result means the inApp passed the filter properties; otherwise it holds the
            // error describing why not.
            var showInApp = InAppFilterUtils.wasInAppPassedFilterProperties(context, inAppD ?: inApp)

            if (showInApp == null){
                // It is shown when there is a view or a popup is requested; with neither, didFound
                // only hands the inApp to getCallback.
                if (popup || view != null){
                    showInAppOrPopup(context, view, inAppD ?: inApp, closeIcon, closeIconDisabled, popup, showCallback)
                }else{
                    getCallback?.didFound(inAppD ?: inApp)
                }
                return
            }else{
                // Only these three error codes reach a callback; any other code ends silently, and
                // didExpired is never called from here.
                when(showInApp.errorCode){
                    InAppErrorCode.INAPP_WAS_SHOWN_MANY_TIMES ->{
                        getCallback?.didShowManyTimes(inAppD ?: inApp, showInApp!!)
                    }
                    InAppErrorCode.POPUP_DISMISSED_FOREVER ->{
                        getCallback?.didDismissForever(inAppD ?: inApp, showInApp!!)
                    }
                    InAppErrorCode.INAPP_WAS_CLICKED_MANY_TIMES ->{
                        getCallback?.didClickOut(inAppD ?: inApp, showInApp!!)
                    }
                    else -> {}
                }
                return
            }
        }

        /**
         * Here the view is converted with as?, so a view that is not a WebView becomes null
         * instead of throwing as in notFound.
         */
        @JvmStatic
        fun showInAppOrPopup(context: Context, view: View?, inApp: InApp, closeIcon: ImageButton?, closeIconDisabled: Boolean, popup: Boolean, showCallback: ShowInAppCallback?){
            if (popup){
                InAppNotification.showPopUp(context, view, inApp, closeIcon, closeIconDisabled, showCallback)
            }else{
                InAppNotification.showInApp(context, view as? WebView, inApp, showCallback)
            }
        }

        /**
         * Copies the server values onto the stored object in place and returns that same object,
         * keeping its local show state unless the id changed.
         */
        @JvmStatic
        fun updateInAppValues(inAppDb: InApp, inApp: InApp) : InApp{
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

            // Expiry is recomputed from the current time on every refresh: a TTL of 60 gives now +
            // 60,000 ms, and with no TTL it is one hour.
            if (inApp.cacheTtl != null) {
                inAppDb.cacheTtl = inApp.cacheTtl
                inAppDb.expiredDate = sdf.format((System.currentTimeMillis() + inApp.cacheTtl!!.toLong() * 1000))
            } else {
                inAppDb.expiredDate = sdf.format(System.currentTimeMillis() + 60 * 60 * 1000)
            }
            // The display properties are copied field by field, so the stored properties object
            // itself is kept. contentUrl is copied below, outside this check.
            if (inApp.properties != null){
                inAppDb.properties.showTime = inApp.properties!!.showTime
                inAppDb.properties.numberOfShows = inApp.properties!!.numberOfShows
                inAppDb.properties.numberOfClicks = inApp.properties!!.numberOfClicks
                inAppDb.properties.dismissForever = inApp.properties!!.dismissForever
                inAppDb.properties.layout = inApp.properties!!.layout
                inAppDb.properties.action = inApp.properties!!.action
            }
            inAppDb.schema.code = inApp.schema.code
            inAppDb.schema.width = inApp.schema.width
            inAppDb.schema.height = inApp.schema.height
            inAppDb.properties.contentUrl = inApp.properties.contentUrl
            inAppDb.version = inApp.version
            inAppDb.customData = inApp.customData
            inAppDb.filters = inApp.filters
            inAppDb.name = inApp.name
            // A new inAppId counts as a different campaign: shows go back to -1, clicks to 0 and
            // the dismissal is cleared. With the same id, the counters carry over.
            if (inAppDb.inAppId != inApp.inAppId){
                inAppDb.inAppId = inApp.inAppId
                inAppDb.inAppShow.timesShowed = -1
                inAppDb.inAppShow.timesClicked = 0
                inAppDb.inAppShow.wasDismissed = false
            }

            return inAppDb
        }

        /**
         * Marks the inApp as dismissed forever
         *
         * @param inApp received
         */
        @JvmStatic
        fun addDismissForever(context: Context, inApp: InApp){
            // Does nothing when inAppShow is null. Otherwise the flag is set on the passed object,
            // and the whole row is then written.
            inApp.inAppShow?.let{
                val db = InAppDatabase(context).open()
                it.wasDismissed = true
                db.mInAppDao?.updateInAppField(inApp)
                db.close()
            }
        }


        /**
         * Increase inApp times clicked in 1
         *
         * @param inApp received
         */
        @JvmStatic
        fun addNewInAppClick(context: Context, inApp: InApp){
            // The click count is raised in memory and the whole row is rewritten, so timesClicked
            // 2 becomes 3. Nothing happens when inAppShow is null.
            inApp.inAppShow?.let{
                val db =InAppDatabase(context).open()
                inApp.inAppShow?.let{
                    it.timesClicked += 1
                }
                db.mInAppDao?.updateInAppField(inApp)
                db.close()
            }
        }

        /**
         * Deletes the inApp from the database
         *
         * @param inApp received
         */
        @JvmStatic
        fun deleteInApp(context: Context, inApp: InApp){
            // Removes the row through the DAO; a null DAO skips the deletion, but the database is
            // still closed.
            val db =InAppDatabase(context).open()
            db.mInAppDao?.deleteInApp(inApp)
            db.close()
        }
    }

}
