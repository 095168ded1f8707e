/*
 * Keeps the set of subscribed push topics in preferences as one comma-joined string, and drives
 * FirebaseMessaging subscribe and unsubscribe calls that update that stored set. saveTopic and
 * deleteTopic do a read-modify-write on the stored string, using stringToTopics and topicsToString
 * as the encoding round trip. The bulk methods start one Firebase task per id and count
 * completions in a local counter. Whichever completion listener sees the counter reach zero
 * reports to the callback, passing the stored list read fresh at that moment. topicList only reads
 * the stored list and reports it.
 */
package com.oblazo.android.liveactivity.utils

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.liveactivity.callbacks.LATopicCallback
import com.oblazo.android.liveactivity.preferences.LAPreferencesUtils
import kotlin.jvm.JvmStatic

class LATopicUtils {

    companion object {

        const val TAG = "LATopicUtils"

        @JvmStatic
        fun saveTopic(context: Context, topicId: String) {
            val topicsSubscribe = stringToTopics(LAPreferencesUtils.getTopicsSubscribe(context))
            if (!topicsSubscribe.contains(topicId)) {
                topicsSubscribe.add(topicId)
                LAPreferencesUtils.setTopicsSubscribe(
                    context,
                    topicsToString(topicsSubscribe)
                )
            }
        }

        @JvmStatic
        fun deleteTopic(context: Context, topicId: String) {
            val topicsSubscribe = stringToTopics(LAPreferencesUtils.getTopicsSubscribe(context))
            if (topicsSubscribe.contains(topicId)) {
                topicsSubscribe.remove(topicId)
                LAPreferencesUtils.setTopicsSubscribe(
                    context,
                    topicsToString(topicsSubscribe)
                )
            }
        }

        @JvmStatic
        fun stringToTopics(topicsString: String?): ArrayList<String> {
            val topicsArray = topicsString?.split(", ")
            return if (topicsArray != null && topicsArray.isNotEmpty()) {
                ArrayList(topicsArray.filter { it.isNotEmpty() })
            } else {
                ArrayList()
            }
        }

        @JvmStatic
        fun topicsToString(topics: ArrayList<String>): String {
            val builder = StringBuilder()
            for (topic in topics) {
                builder.append(topic).append(", ")
            }
            return builder.toString()
        }

        @JvmStatic
        fun subscribeToTopics(
            context: Context,
            topicIds: ArrayList<String>,
            callback: LATopicCallback?
        ) {
            // An empty list throws IndexOutOfBoundsException here. Callbacks fire only when the
            // tasks for all ids have completed. If the last id is empty, it is skipped and no
            // callback fires.
            val lastTopic = topicIds[topicIds.size - 1]
            // Collects the ids whose task failed; every listener reads it to decide the final
            // callback.
            val topicsErrorId = arrayListOf<String>()
            // Counts only non-empty ids, matching the loop, which starts a task only for those, so
            // the counter reaches zero on the last task to complete.
            var pendingTopics = topicIds.count { it.isNotEmpty() }
            for (topicId in topicIds) {
                if (topicId.isNotEmpty()) {
                    Log(TAG).d("topic to subscribe: $topicId").writeLog()
                    FirebaseMessaging.getInstance()
                        .subscribeToTopic(topicId)
                        .addOnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                topicsErrorId.add(topicId)
                            } else {
                                // The topic is stored only on success, so preferences hold only
                                // topics that Firebase confirmed.
                                saveTopic(context, topicId)
                            }
                            val allDone = --pendingTopics == 0 && lastTopic.isNotEmpty()
                            // Success depends only on the last id in the list. If an earlier id
                            // fails and the last succeeds, both onSuccess and onError fire; if the
                            // last fails, only onError fires.
                            if (allDone && !topicsErrorId.contains(lastTopic)) {
                                if (callback != null) {
                                    callback.onSuccess(stringToTopics(LAPreferencesUtils.getTopicsSubscribe(context)))
                                }
                            }
                            if (allDone && topicsErrorId.isNotEmpty()) {
                                if (callback != null) {
                                    callback.onError(
                                        ErrorCode.GENERAL_ERROR.errorId,
                                        ErrorMessage.TOPICS_NOT_SUBSCRIBE.errorMessage,
                                        "topics ${topicsToString(topicsErrorId)} not subscribed"
                                    )
                                }
                            }
                        }
                }
            }
        }

        @JvmStatic
        fun unsubscribeToTopics(
            context: Context,
            topicIds: ArrayList<String>,
            callback: LATopicCallback?
        ) {
            // Expects a non-empty list. Unlike the subscribe path, empty ids are not skipped here:
            // each id gets a task and counts toward pendingTopics.
            val lastTopic = topicIds[topicIds.size - 1]
            val topicsErrorId = arrayListOf<String>()
            var pendingTopics = topicIds.size
            for (topicId in topicIds) {
                Log(TAG).d("topic to unsubscribe: $topicId").writeLog()
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(topicId)
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            topicsErrorId.add(topicId)
                        } else {
                            // The topic is removed from the stored list only when Firebase
                            // confirms the unsubscribe.
                            deleteTopic(context, topicId)
                        }
                        val allDone = --pendingTopics == 0
                        if (allDone && !topicsErrorId.contains(lastTopic)) {
                            if (callback != null) {
                                callback.onSuccess(stringToTopics(LAPreferencesUtils.getTopicsSubscribe(context)))
                            }
                        }
                        if (allDone && topicsErrorId.isNotEmpty()) {
                            if (callback != null) {
                                callback.onError(
                                    ErrorCode.GENERAL_ERROR.errorId,
                                    ErrorMessage.TOPICS_NOT_SUBSCRIBE.errorMessage,
                                    "topics ${topicsToString(topicsErrorId)} not unsubscribed"
                                )
                            }
                        }
                    }

            }
        }

        @JvmStatic
        fun topicList(context: Context, callback: LATopicCallback?) {
            if (callback != null) {
                // Any exception from reading or parsing the stored string, or thrown by onSuccess
                // itself, goes to onError with its message; with a null callback nothing is read.
                try {
                    callback.onSuccess(stringToTopics(LAPreferencesUtils.getTopicsSubscribe(context)))
                } catch (e: Exception) {
                    callback.onError(
                        ErrorCode.GENERAL_ERROR.errorId,
                        ErrorMessage.GENERAL_ERROR.errorMessage,
                        e.message
                    )
                }
            }
        }

    }
}
