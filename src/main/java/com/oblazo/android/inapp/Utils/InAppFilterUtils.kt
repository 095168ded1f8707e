/*
 * Decides whether an in-app message may be shown by checking its expiry date, its dismiss-forever
 * flag and its show and click limits, and reports the result through GetInAppCallback or
 * ShowInAppCallback. The code-based inAppWasGot reads the cache, then inAppFilterControl checks
 * expiry, looks up the stored copy in the database and runs wasInAppPassedFilterProperties, which
 * also saves the raised show count. The id-based inAppWasGot instead scans a JSON array kept in
 * preferences and raises counters only on the parsed object. getAllInAppToIgnore gathers a
 * schema's entries that are past their limits, and filterInAppToIgnore trims that list to the
 * newest ones.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context
import android.view.View
import android.widget.ImageButton
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.inapp.callbacks.GetInAppCallback
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.dao.InAppDatabase
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppErrorCode
import com.oblazo.android.inapp.models.InAppErrorMessage
import com.oblazo.android.inapp.models.InAppErrorModel
import org.json.JSONArray
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InAppFilterUtils {



    companion object {

        const val TAG = "[IND]InAppFilterUtils"

        @JvmStatic
        fun inAppWasGot(context: Context, code: String, view: View?, button: ImageButton? = null,
                        isForced: Boolean = false, isSilent: Boolean, callback: GetInAppCallback? = null,
                        showCallback: ShowInAppCallback? = null) {
            // A null result here makes inAppFilterControl call notFound.
            val inApp: InApp? = InAppCacheUtils.inAppWasCached(context, code)
            inAppFilterControl(context, inApp, view, button, isForced, isSilent, callback, showCallback)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun inAppWasGot(context: Context, inAppId: String, callback: ShowInAppCallback? = null) {
            // The pattern has no zone field, so dates are read in the device's default time zone.
            val formatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val response = InAppPreferenceUtils.getInAppWasShown(context)

            val data = InAppUtils.convertToJSONArray(response)

            val newData = JSONArray()
            // Declared outside the loop and only set when the entry defines a positive click
            // limit.
            var limitClick: Int = 0
            var found = false
            var expired = false
            for (index in 0 until data.length()) {
                val item = data.getString(index)
                val inApp = InApp(item)
                // The match compares strings, so a stored id of 7 matches "7" but not "07".
                if (inApp.inAppId.toString() == inAppId) {
                    if (inApp.expiredDate != null) {

                        // A malformed date throws ParseException out of this method, as declared
                        // by @Throws.
                        val dateExpired = formatDate.parse(inApp.expiredDate!!)
                        val dateNow = Date()
                        // An expiry equal to the current instant still counts as valid, because
                        // only a strictly later now is rejected.
                        if (!dateNow.after(dateExpired)) {
                            if (inApp.properties.dismissForever) {
                                val wasDismiss = PopUpUtils.isInAppDismissForever(context, inApp)
                                if (wasDismiss) {
                                    callback?.didDismissForever(
                                        inApp, InAppErrorUtils.showError(
                                            InAppErrorCode.POPUP_DISMISSED_FOREVER, null
                                        )
                                    )
                                    return
                                }
                            }

                            // A show-once entry is treated as having a show limit of exactly 1.
                            if (inApp.isShowOnce) {
                                inApp.properties.numberOfShows = 1
                            }
                            var limitShow: Int = 0
                            if (inApp.properties.numberOfShows > 0) {
                                limitShow =
                                    if (inApp.properties.numberOfShows > 0) inApp.properties.numberOfShows else 1
                                val repetitions = inApp.inAppShow.timesShowed
                                // Example: with numberOfShows 3 and timesShowed 3 the callback
                                // gets didShowManyTimes, while with timesShowed 2 the count
                                // becomes 3 and the checks continue.
                                if (repetitions >= limitShow) {
                                    callback?.didShowManyTimes(
                                        inApp, InAppErrorUtils.showError(
                                            InAppErrorCode.POPUP_WAS_SHOWN_MANY_TIMES,
                                            "Pop Up was shown more than ${inApp.properties.numberOfShows} times"
                                        )
                                    )
                                    return
                                }
                                var wasShown = repetitions + 1

                                // Only the parsed object changes. This method never writes the
                                // raised count back to preferences.
                                inApp.inAppShow.timesShowed = wasShown
                            }
                            //validate the limit of clicks
                            if (inApp.properties.numberOfClicks > 0) {
                                limitClick = inApp.properties.numberOfClicks
                            }
                            if (inApp.properties.numberOfClicks > 0) {

                                val wasClick = inApp.inAppShow.timesClicked

                                // Example: with numberOfClicks 2, a timesClicked of 2 is rejected
                                // and a timesClicked of 1 becomes 2.
                                if (wasClick >= limitClick) {
                                    callback?.didClickOut(
                                        inApp, InAppErrorUtils.showError(
                                            InAppErrorCode.POPUP_WAS_CLICKED_MANY_TIMES,
                                            "Pop Up was clicked more than ${inApp.properties.numberOfClicks} times"

                                        )
                                    )
                                    return
                                }
                                var totalClicks = wasClick + 1

                                inApp.inAppShow.timesClicked = totalClicks
                            }

                            // The first matching entry that has not expired ends the scan, so
                            // later entries are not examined and preferences stay untouched.
                            callback?.onSuccess(inApp)
                            return
                        }
                        // An expired match is left out of newData, which drops it when the list is
                        // saved again.
                        expired = true
                    } else if (item != "") {
                        // A matching entry with no expiry date is kept in the list but never
                        // reported to the callback.
                        newData.put(item)
                    }
                    found = true
                } else if (item != "") {
                    newData.put(item)
                }
            }
            // When no entry matches, success is reported with a fresh InApp built from the id,
            // using 0 if the id is not numeric.
            if (!found) {
                callback?.onSuccess(InApp(inAppId.toIntOrNull() ?: 0))
            }
            if (found && expired) {
                // Preferences are rewritten only when an expired match was dropped.
                InAppPreferenceUtils.setInAppWasShown(context, newData.toString())
            }

        }


        /**
         * Shared by the cache path. It reports through GetInAppCallback, and on expiry it also
         * hands showCallback on to the re-request.
         */
        private fun inAppFilterControl(context: Context, inApp: InApp?, view: View?, button: ImageButton? = null,
                                       isForced: Boolean = false, isSilent: Boolean, callback: GetInAppCallback? = null,
                                       showCallback: ShowInAppCallback? = null) {
            if (inApp != null) {
                val formatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                // The parse is not caught here, so a bad date propagates to the caller.
                val dateExpired = formatDate.parse(inApp.expiredDate)
                Log(TAG).d("InApp ${inApp.schema.code} cache reload on: $dateExpired").writeLog()
                val dateNow = Date()
                if (!dateNow.after(dateExpired)) {
                    var model: InApp? = null
                    // The database is opened only for this lookup and closed right after it.
                    val database = InAppDatabase(context).open()
                    database.mInAppDao?.let {
                        model = it.searchInAppWithInApp(inApp)
                    }
                    database.close()
                    // With no stored copy the limit checks are skipped, and the cached inApp is
                    // passed to didFound.
                    if (model != null) {
                        // This call can save a raised show count even when the click check later
                        // rejects the entry.
                        val isRepetitions = wasInAppPassedFilterProperties(context, model!!)
                        if (isRepetitions != null) {
                            // Error codes other than these three still return early, with no
                            // callback.
                            when (isRepetitions.errorCode) {
                                InAppErrorCode.POPUP_DISMISSED_FOREVER -> {
                                    callback?.didDismissForever(model!!, isRepetitions)
                                }
                                InAppErrorCode.INAPP_WAS_SHOWN_MANY_TIMES -> {
                                    callback?.didShowManyTimes(model!!, isRepetitions)

                                }
                                InAppErrorCode.INAPP_WAS_CLICKED_MANY_TIMES -> {
                                    callback?.didClickOut(model!!, isRepetitions)
                                }
                                else -> {

                                }
                            }
                            return
                        }
                    }
                    // The database copy is preferred over the cached one because it carries the
                    // current counters.
                    callback?.didFound(model ?: inApp)
                } else {
                    // On expiry the entry is reported, removed from the cache and then requested
                    // again with the same arguments.
                    callback?.didExpired(
                        inApp, InAppErrorUtils.showError(
                            InAppErrorCode.INAPP_WAS_EXPIRED, null
                        )
                    )
                    InAppCacheUtils.deleteInAppFromCache(context, inApp)
                    Log("InAppFilterUtils").d(
                        "InApp ${inApp.inAppId} ${inApp.profile?.let { "with profile $it" }}: ${
                            InAppErrorMessage.INAPP_WAS_EXPIRED.errorMessage
                        } "
                    ).writeLog()
                    //recall inapp get
                    ShowInAppUtils.updateInAppGet(
                        context,
                        inApp,
                        view,
                        button,
                        isForced,
                        isSilent,
                        callback,
                        showCallback
                    )
                }
            } else {
                // No cached entry for the code.
                callback?.notFound()
            }
        }

        @JvmStatic
        fun filterInAppToIgnore(
            context: Context,
            inAppList: ArrayList<InApp>
        ): ArrayList<InApp> {
            val listToIgnore = arrayListOf<InApp>()
            var listOfInAppToIgnore = inAppList
            try {
                // The cap on how many entries are kept in the ignore list is read from
                // preferences.
                val maxInAppToIgnore = InAppPreferenceUtils.getInAppLimitToIgnore(context)
                if (listOfInAppToIgnore.size > maxInAppToIgnore) {
                    val formatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

                    // Newest creation dates come first. An unparseable date becomes the epoch, so
                    // such entries sort last and are the first to be cut. Example: with a cap of 2
                    // and three entries, the two newest are kept.
                    val sortedList = listOfInAppToIgnore.sortedByDescending { inApp ->
                        try {
                            formatDate.parse(inApp.creationDate)
                        } catch (e: Exception) {
                            Date(0) // Asigna una fecha muy antigua si hay error en el parseo
                        }
                    }

                    // A new list is returned only when trimming happens. Otherwise the caller gets
                    // back the same instance it passed in.
                    listOfInAppToIgnore = ArrayList(sortedList.take(maxInAppToIgnore))
                }
            } catch (e: java.lang.Exception) {
                // On any exception the list is returned untrimmed.
                e.printStackTrace()
            }

            return listOfInAppToIgnore

        }

        @JvmStatic
        fun getAllInAppToIgnore(context: Context, schemaCode: String): ArrayList<InApp> {
            val log = Log(TAG)
            val database = InAppDatabase(context).open()
            // If the DAO is null, nothing is collected and an empty list is returned.
            val listOfInApp = database.mInAppDao?.getAllInAppWithSchema(schemaCode)
            val listId = arrayListOf<InApp>()
            val listToIgnore = arrayListOf<InApp>()
            listOfInApp?.let {
                if (listOfInApp.isNotEmpty()) {
                    for (inapp in listOfInApp) {

                        //ignore it when it reached its show or click limit or was dismissed forever

                        val limitShow = inapp.properties.numberOfShows
                        val wasShown = inapp.inAppShow?.timesShowed
                        val limitClick = inapp.properties.numberOfClicks
                        val wasClick = inapp.inAppShow?.timesClicked


                        // A when branch picks only the first matching reason, so each entry is
                        // added at most once inside this loop.
                        when {
                            wasShown != null && limitShow > 0 && wasShown >= limitShow -> {

                                log.d("inApp ${inapp.inAppId} ${inapp.profile?.let { "with profile $it" } ?: "without profile"} was ignored because was shown $limitShow times").writeLog()
                                listId.add(inapp)

                            }
                            wasClick != null && limitClick > 0 && wasClick >= limitClick -> {
                                log.d("inApp ${inapp.inAppId} ${inapp.profile?.let { "with profile $it" } ?: "without profile"} was ignored because was clicked ${inapp.inAppShow.timesClicked} times").writeLog()
                                listId.add(inapp)
                            }
                            // A dismiss-forever entry is ignored only after it has actually been
                            // dismissed.
                            inapp.properties.dismissForever -> {
                                if (inapp.inAppShow.wasDismissed) {
                                    log.d("inApp ${inapp.inAppId} ${inapp.profile?.let { "with profile $it" } ?: "without profile"} was ignored because was dismiss forever").writeLog()
                                    listId.add(inapp)
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }

                // distinct() relies on InApp equality to drop repeats.
                for (it in listId.distinct()) {
                    listToIgnore.add(it)
                }


            }
            // The database is closed only after the list has been read.
            database.close()
            return filterInAppToIgnore(context, listToIgnore)
        }

        /**
         * Returns null when the entry passes. The checks run in order: dismiss-forever, then
         * shows, then clicks, and the first failure returns its error model. Passing the show
         * check saves an increased show count.
         */
        @JvmStatic
        fun wasInAppPassedFilterProperties(context: Context, inApp: InApp): InAppErrorModel? {
            val log = Log(TAG)
            //validate if the inapp is marked with dismiss forever
            if (inApp.properties.dismissForever) {
                if (inApp.inAppShow.wasDismissed) {
                    // Records the dismissal before the rejection is returned.
                    ShowInAppUtils.addDismissForever(context, inApp)
                    return InAppErrorUtils.showError(InAppErrorCode.POPUP_DISMISSED_FOREVER, null)
                }
            }


            val limitShow = inApp.properties.numberOfShows
            val wasShown = inApp.inAppShow?.timesShowed
            val limitClick = inApp.properties.numberOfClicks
            val wasClick = inApp.inAppShow?.timesClicked
            if (wasShown != null && limitShow > 0) {
                if (wasShown >= limitShow) {
                    return InAppErrorUtils.showError(
                        InAppErrorCode.INAPP_WAS_SHOWN_MANY_TIMES,
                        "InApp ${inApp.inAppId} ${inApp.profile?.let { "with profile $it" }
                            ?: "without profile"} was shown more than ${inApp.properties.numberOfShows} times"
                    )
                } else {


                    val database = InAppDatabase(context).open()
                    // Example: with limitShow 3 and wasShown 1, the value 2 is saved through
                    // updateInAppField.
                    inApp.inAppShow.timesShowed = wasShown + 1

                    database.mInAppDao?.updateInAppField(inApp)
                    log.d("inApp ${inApp.inAppId} ${inApp.profile?.let { "with profile $it" } ?: "without profile"} was shown ${inApp.inAppShow.timesShowed} times and will stop showing after $limitShow times").writeLog()
                    database.close()
                }
            }
            // Clicks are compared here but never incremented.
            if (limitClick > 0 && wasClick != null) {
                if (wasClick >= limitClick) {
                    return InAppErrorUtils.showError(
                        InAppErrorCode.INAPP_WAS_CLICKED_MANY_TIMES,
                        "InApp ${inApp.inAppId} ${inApp.profile?.let { "with profile $it" }
                            ?: "without profile"} was clicked more than ${inApp.properties.numberOfClicks} times"
                    )
                } else if (wasClick > 0) {
                    log.d("inApp ${inApp.inAppId} ${inApp.profile?.let { "with profile $it" } ?: "without profile"} was clicked ${wasClick} times and will stop showing with $limitClick clicks").writeLog()
                }
            }
            // Reached only when every check passed.
            return null
        }

    }


}
