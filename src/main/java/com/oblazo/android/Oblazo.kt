package com.oblazo.android

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import com.oblazo.android.commons.models.Channel
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.models.ExecutorType
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.customer.CustomerOblazo
import com.oblazo.android.customer.callbacks.CustomerCallback
import com.oblazo.android.customer.callbacks.CustomerFieldCallback
import com.oblazo.android.inapp.InAppConfiguration
import com.oblazo.android.inapp.InAppOblazo
import com.oblazo.android.inapp.callbacks.InAppCallback
import com.oblazo.android.inapp.callbacks.InAppTopicCallback
import com.oblazo.android.inapp.callbacks.InAppTopicListCallback
import com.oblazo.android.inapp.callbacks.InAppTopicListFromConsoleCallback
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.models.InAppErrorModel
import com.oblazo.android.inapp.models.InAppTopic
import com.oblazo.android.inbox.Inbox
import com.oblazo.android.inbox.callbacks.InboxCallback
import com.oblazo.android.inbox.callbacks.InboxCountersCallback
import com.oblazo.android.inbox.models.InboxStatus
import com.oblazo.android.liveactivity.OblazoLA
import com.oblazo.android.liveactivity.callbacks.LACallback
import com.oblazo.android.liveactivity.callbacks.LATopicCallback
import com.oblazo.android.liveactivity.utils.LATopicUtils
import com.oblazo.android.push.Configuration
import com.oblazo.android.push.OblazoPush
import com.oblazo.android.push.callbacks.DeviceCallback
import com.oblazo.android.push.callbacks.EventCallback
import com.oblazo.android.push.callbacks.InitCallBack
import com.oblazo.android.push.callbacks.TopicsCallback
import com.oblazo.android.push.models.Topic
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

/**
 * This is a static facade in its companion object. Each call is handed to the push, inbox,
 * customer, in-app or live activity module, and only the topic calls add merging logic of their
 * own.
 */
class Oblazo {
    companion object {

        /**
         * Every message this class logs is tagged "[IND]oblazo".
         */
        private const val TAG = "[IND]" + "oblazo"

        /**
         * init
         * used to init device
         * To init Oblazo mandatory call this method first
         * (if you don't call this method the SDK will not init)
         * @param context used to initialize the device SDK
         */
        @JvmStatic
        @JvmOverloads
        fun init(context: Context, appId: String?, appKey: String?, back: InitCallBack? = null) {
            // @JvmOverloads also gives Java callers a three-argument form. In that form, back is
            // null.
            OblazoPush.init(context, appId, appKey, back)
        }

        /**
         * init
         * used to init device
         * @param context used to initialize the device SDK
         * @param config  Configuration Class to init device
         */
        @JvmStatic
        fun init(context: Context, config: Configuration?) {
            OblazoPush.init(context, config)
        }

        /**
         * init
         * used to init device
         * To init Oblazo mandatory call this method first
         * (if you don't call this method the SDK will not init)
         * @param context used to initialize the device SDK
         * @param back call back to return null or error when init device
         * @param config  Configuration Class to init device
         */
        @JvmStatic
        fun init(context: Context, config: Configuration?, back: InitCallBack?) {
            OblazoPush.init(context, config, back)
        }

		/**
		 * setExecutorType
		 * set type of executor to background task
		 *
		 * @param context used to store the executor type
		 * @param type new executor type needed for background task
		 */
		@JvmStatic
		fun setExecutorType(context: Context, type: ExecutorType?) {
			// The executor type is stored in preferences through the context, so it applies to
			// background tasks that read it later.
			CorePreferenceUtils.setExecutorType(context, type)
		}

        /**
         * logIn
         * use to set Identifier for device and register in Api
         * @param context used to register the device
         * @param externalCode  Identifier to  device
         * @param deviceCallback Return Device Object and Errors Method
         */
        @JvmStatic
        fun logIn(context: Context, externalCode: String?, deviceCallback: DeviceCallback?) {
            // The external code identifies the device for the Api, and the result comes back
            // through deviceCallback.
            OblazoPush.logIn(context, externalCode, deviceCallback)
        }

        /**
         * logOut
         * use to delete customCode to device
         * @param context used to unregister device
         * @param deviceCallback Return Device Object and Errors Method
         */
        @JvmStatic
        fun logOut(context: Context, deviceCallback: DeviceCallback?) {
            OblazoPush.logOut(context, deviceCallback)
        }

        /**
         * setExternalCode
         * Use to set Identifier for device and register in Api
         * @param context used to register the device
         * @param externalCode  Identifier to  device
         * @param deviceCallback Return Device Object and Errors Method
         */
        @Deprecated(
            message = "use {@link Oblazo#logIn} and {@link Oblazo#logOut}\n      ",
            replaceWith = ReplaceWith("logIn(context, externalCode, callback)")
        )
        @JvmStatic
        fun setExternalCode(context: Context, externalCode: String?, deviceCallback: DeviceCallback?) {
            // This delegates to logIn unchanged, so it behaves exactly like logIn.
            logIn(context, externalCode, deviceCallback)
        }

        /**
         * topicsSubscribe
         * used to subscribe to topics
         * @param context used to subscribe the device
         * @param topicCodes  array of string; Array of topic codes to subscribe
         * @param topicsCallback Return Topic Object and Errors Method
         */
        @JvmStatic
        fun topicsSubscribe(context: Context, topicCodes: Array<String>?, topicsCallback: TopicsCallback?) {
            // When in-app configuration is enabled, the push result is not reported directly. It
            // is handed on so that the in-app topics can be subscribed and merged in, and the
            // callback then fires from the in-app step.
            OblazoPush.topicsSubscribe(context, topicCodes, object : TopicsCallback() {
                override fun onSuccess(topics: Array<Topic>?) {
                    if (CorePreferenceUtils.isInAppConfigurationEnabled(context)) {
                        // The same topic codes are subscribed for in-app too. The push topics are
                        // passed along so they can be put ahead of the in-app ones.
                        inAppTopicsSubscribe(context, topicCodes, topics, topicsCallback)
                    } else {
                        // A null push result becomes an empty array, so the caller never gets null
                        // on success.
                        topicsCallback?.onSuccess(topics ?: arrayOf())
                    }
                }

                override fun onFail(error: ErrorModel?) {
                    // A push failure is always logged, even when in-app still goes on and may turn
                    // the outcome into success.
                    Log(TAG, context).w(error?.errorMessage?.errorMessage).writeLog()
                    if (CorePreferenceUtils.isInAppConfigurationEnabled(context)) {
                        // Passing null pushTopics means the caller gets onFail only if the in-app
                        // step fails as well.
                        inAppTopicsSubscribe(context, topicCodes, null, topicsCallback)
                    } else {
                        // The error is rebuilt from its id and message rather than passed through
                        // as it came.
                        topicsCallback?.onFail(
                            ErrorUtils.showError(
                                error?.errorCode?.errorId,
                                error?.errorMessage?.errorMessage
                            )
                        )
                    }
                }

            })
        }

        /**
         * topicsSubscribe
         * @param context used to subscribe the device
         * @param topics  array of topics; Array of topic codes to subscribe
         * @param topicsCallback Return Topic Object and Errors Method
         */
        @JvmStatic
        fun topicsSubscribe(context: Context, topics: Array<Topic>?, topicsCallback: TopicsCallback?) {
            // A null array does nothing at all, and the callback is never invoked. Topics with a
            // null code are skipped, and an empty result is still sent on.
            topics?.let {
                val arrayTopics = mutableListOf<String>()
                topics.forEach { topic ->
                    topic?.code?.let { code ->
                        arrayTopics.add(code)
                    }
                }
                topicsSubscribe(context, arrayTopics.toTypedArray(), topicsCallback)
            }
        }

        /**
         * topicsList
         * used to obtain a list of topics to which the user can subscribe
         * @param context used to get the topic list
         * @param topicsCallback Return Topic Object and Errors Method
         */
        @JvmStatic
        fun topicsList(context: Context, topicsCallback: TopicsCallback?) {
            // With in-app enabled, the in-app topics are appended to the push list. A push failure
            // is hidden whenever the in-app list succeeds.
            OblazoPush.topicsList(context, object : TopicsCallback() {
                override fun onSuccess(topics: Array<Topic>?) {
                    if (CorePreferenceUtils.isInAppConfigurationEnabled(context)) {
                        inAppTopicsList(context, topics, topicsCallback)
                    } else {
                        topicsCallback?.onSuccess(topics ?: arrayOf())
                    }
                }

                override fun onFail(error: ErrorModel?) {
                    if (CorePreferenceUtils.isInAppConfigurationEnabled(context)) {
                        inAppTopicsList(context, null, topicsCallback)
                    } else {
                        // Unlike subscribe and unsubscribe, the push error here is neither logged
                        // nor rebuilt. It is passed through unchanged.
                        topicsCallback?.onFail(error)
                    }
                }

            })
        }

        /**
         * topicsUnSubscribe
         * Method to unsubscribe topic to current client
         * @param context used to unregister the device
         * @param topicCodes array of string; Array of topic codes to unsubscribe
         * @param topicsCallback Return Topic Object and Errors Method
         */
        @JvmStatic
        fun topicsUnsubscribe(
            context: Context,
            topicCodes: Array<String>?,
            topicsCallback: TopicsCallback?
        ) {
            // When in-app is enabled, the same codes are also unsubscribed for in-app and the
            // results are merged. A push failure goes on to in-app with null push topics.
            OblazoPush.topicsUnsubscribe(context, topicCodes, object : TopicsCallback() {
                override fun onSuccess(topics: Array<Topic>?) {
                    if (CorePreferenceUtils.isInAppConfigurationEnabled(context)) {
                        inAppTopicsUnsubscribe(context, topicCodes, topics, topicsCallback)
                    } else {
                        topicsCallback?.onSuccess(topics ?: arrayOf())
                    }
                }

                override fun onFail(error: ErrorModel?) {
                    // The failure is logged before any in-app fallback, so it is recorded even if
                    // the caller later gets onSuccess.
                    Log(TAG, context).w(error?.errorMessage?.errorMessage).writeLog()
                    if (CorePreferenceUtils.isInAppConfigurationEnabled(context)) {
                        inAppTopicsUnsubscribe(context, topicCodes, null, topicsCallback)
                    } else {
                        topicsCallback?.onFail(
                            ErrorUtils.showError(
                                error?.errorCode?.errorId,
                                error?.errorMessage?.errorMessage
                            )
                        )
                    }

                }
            })
        }

        /**
         * topicsUnsubscribe
         * Method to unsubscribe topic to current client
         * @param context used to unregister the device
         * @param topics array of topics; Array of topic codes to unsubscribe
         * @param topicsCallback Return Topic Object and Errors Method
         */
        @JvmStatic
        fun topicsUnsubscribe(
            context: Context,
            topics: Array<Topic>?,
            topicsCallback: TopicsCallback?
        ) {
            // A null array skips the call, so the callback never fires. Entries without a code are
            // left out.
            topics?.let { t ->
                val arrayTopics = mutableListOf<String>()
                t.forEach { topic ->
                    topic?.code?.let { code ->
                        arrayTopics.add(code)
                    }
                }
                topicsUnsubscribe(context, arrayTopics.toTypedArray(), topicsCallback)
            }
        }

        /**
         * getInbox
         * used to get Inbox message oblazo
         * @param context used to get inbox messages
         * @param inboxCallback Return Messages Object and Errors Method
         */
        @JvmStatic
        fun getInbox(context: Context, inboxCallback: InboxCallback?) {
            Inbox.getInbox(context, inboxCallback)
        }

        /**
         * getInbox
         * used to get Inbox message oblazo
         * @param context used to get inbox messages
         * @param page number of page
         * @param limit quantity of messages per page
         * @param sortField sort specification
         * @param query text for query Inbox,
         * @param statuses array of messageStatus for query Inbox
         * @param inboxCallback Return Messages Object and Errors Method
         * Status values:<br></br>
         * `InboxStatus.SEEN`: Indicates that the message has already been seen.<br></br>
         * `InboxStatus.RECEIVED`: Indicates that the message has been only received<br></br>
         * `InboxStatus.DELETED`: Indicates that the message has been deleted.<br></br>
         * `InboxStatus.CLOSED`: Indicates that the message has been closed.
         */
        @JvmStatic
        fun getInbox(
            context: Context,
            page: Int?,
            limit: Int?,
            sortField: String?,
            query: String?,
            statuses: Array<InboxStatus>?,
            inboxCallback: InboxCallback?
        ) {
            Inbox.getInbox(context, page, limit, sortField, query, statuses, inboxCallback)
        }

        /**
         * getMessagesCount
         *
         * @param inboxCountersCallback Return InboxCounters Object and Errors Method
         */
        @JvmStatic
        fun getMessagesCount(context: Context, inboxCountersCallback: InboxCountersCallback?) {
            Inbox.getMessagesCount(context, inboxCountersCallback)
        }

        /**
         * setDefaultActivity
         * used to set a destination default Activity to open when user touch a deep link from a push notification
         * @param context used to set a destination default Activity
         * @param defaultActivity used for deep link
         */
        @JvmStatic
        fun setDefaultActivity(context: Context, defaultActivity: Activity) {
            // Only the runtime class name of the given instance is stored. For a subclass, that is
            // the subclass name, not the declared type.
            setDefaultActivity(context, defaultActivity.javaClass.name)
        }

        /**
         * setDefaultActivity
         *
         * @param context used to set a destination default Activity
         * @param className name of the default activity for deep link
         */
        @JvmStatic
        fun setDefaultActivity(context: Context, className: String?) {
            // The class name is kept in preferences rather than held as an Activity reference.
            CorePreferenceUtils.setDefaultActivity(context, className)
        }

        /**
         * onRequestPermissionsResult
         *
         * @param context      used to init oblazo
         * @param requestCode  constant int
         * @param permissions  array of permissions
         * @param grantResults result of a permission
         */
        @JvmStatic
        fun onRequestPermissionsResult(
            context: Context?, requestCode: Int,
            permissions: Array<String?>, grantResults: IntArray
        ) {
            OblazoPush.onRequestPermissionsResult(
                context,
                requestCode,
                permissions,
                grantResults
            )
        }

        /**
         * sendCustomEvent
         * Method to send the custom event with the event code
         * @param context used to send the custom event
         * @param eventCode  event code
         * @param back call back to return data from endpoint
         */
        @JvmStatic
        fun sendCustomEvent(
            context: Context, eventCode: String?,
            back: EventCallback?
        ) {
            // Calling without custom data sends null customData.
            sendCustomEvent(context, eventCode, null, back)
        }

        /**
         * sendCustomEvent
         * Method to send the custom event with the event code
         * @param context used to send the custom event
         * @param eventCode  event code
         * @param customData any data of the custom event
         * @param back call back to return data from endpoint
         */
        @JvmStatic
        fun sendCustomEvent(context: Context, eventCode: String?, customData: JSONObject?, back: EventCallback?) {
            OblazoPush.sendCustomEvent(context, eventCode, customData, back)
        }

		/**
		 * deviceDisable
		 * Method to disable the SDK
		 * @param context used to disable the SDK
		 * @param callback call back to return data from endpoint
		 */
		@JvmStatic
		fun deviceDisable(context: Context, callback: DeviceCallback?) {
			OblazoPush.deviceDisable(context, callback)
		}

		/**
		 * deviceEnable
		 * Method to enable the SDK
		 * @param context used to enable the SDK
		 * @param callback call back to return data from endpoint
		 */
		@JvmStatic
		fun deviceEnable(context: Context, callback: DeviceCallback?) {
			OblazoPush.deviceEnable(context, callback)
		}

		/**
		 * deviceGet
		 * Method to get the device info
		 * @param context used to get the device info
		 * @param callback call back to return data from endpoint
		 */
		@JvmStatic
		fun deviceGet(context: Context, callback: DeviceCallback?) {
			// The caller's callback is wrapped together with the context, so results go through
			// DeviceGetCallback before they reach it.
			OblazoPush.deviceGet(context, DeviceGetCallback(context, callback))
		}

		/**
		 * getCustomer
		 * used to get the customer
		 * @param context used to init oblazo
		 * @param callback CustomerCallback callback to return data from endpoint
		 */
		@JvmStatic
		fun getCustomer(context: Context, callback: CustomerCallback?) {
			CustomerOblazo.getCustomer(context, callback)
		}

		/**
		 * assignOrUpdateValueToCustomerFields
		 * used to assign or update value to the customer fields
		 * @param context used to init oblazo
		 * @param values JSONObject values to customer information { "Name":"value","LastName":"value" }
		 * @param callback CustomerCallback callback to return data from endpoint
		 */
		@JvmStatic
		fun assignOrUpdateValueToCustomerFields(context: Context, values: JSONObject, callback: CustomerCallback?) {
			CustomerOblazo.updateValueToCustomerFields(context, values, callback)
		}

		/**
		 * getCustomerInformation
		 * used to get the customer information
		 * @param context used to init oblazo
		 * @param fieldNames Array - String values names for customer information { "Name","LastName" }
		 * @param callback CustomerFieldCallback callback to return data from endpoint
		 */
		@JvmStatic
		fun getCustomerInformation(context: Context, fieldNames: ArrayList<String>, callback: CustomerFieldCallback?) {
			CustomerOblazo.getCustomerInformation(context, fieldNames, callback)
		}

		/**
		 * deleteValuesFromCustomerFields
		 * used too delete values from customer fields
		 * @param context used to init oblazo
		 * @param fieldNames Array - String values names for customer information { "Name","LastName" }
		 * @param callback CustomerCallback callback to return data from endpoint
		 */
		@JvmStatic
		fun deleteValuesFromCustomerFields(context: Context, fieldNames: ArrayList<String>, callback: CustomerCallback?) {
			CustomerOblazo.deleteValuesFromCustomerFields(context, fieldNames, callback)
		}

		/**
		 * link
		 * Link a customer to a device
		 * @param context used to init oblazo
		 * @param externalId String - identifier of the customer
		 * @param channel the channel to identify the link
		 * @param callback CustomerCallback callback to return data from endpoint
		 */
		@JvmStatic
		fun link(context: Context, externalId: String, channel: Channel, callback: CustomerCallback?) {
			// Linking is a logIn with externalId. LinkCallback receives the channel and the
			// customer callback, which is how the result reaches the customer side.
			logIn(context, externalId, LinkCallback(context, channel, callback))
		}

		/**
		 * unlink
		 * Unlink a customer to a device
		 * @param context used to init oblazo
		 * @param channel the channel to identify the link
		 * @param callback CustomerCallback callback to return data from endpoint
		 */
		@JvmStatic
		fun unlink(context: Context, channel: Channel, callback: CustomerCallback?) {
			// Unlinking is a logOut. The channel and the customer callback travel inside
			// UnlinkCallback.
			logOut(context, UnlinkCallback(context, channel, callback))
		}

		/**
		 * inAppGet
		 * use to get InApp Information
		 * @param context used to get the device uuid
		 * @param inAppCode code to search inApp
		 * @param callback return object with InApp Data Model or an error message
		 */
		@JvmStatic
		@Throws(UnsupportedEncodingException::class)
		fun inAppGet(context: Context, inAppCode: String, callback: InAppCallback) {
			InAppOblazo.inAppGet(context, inAppCode, callback)
		}

		/**
		 * showInApp
		 * use to show inApp and init sync of inApps topics
		 * @param context used to Show Logs
		 * @param webView is a WebView to class to show the html for inapp
		 * @param inAppCode code of the inApp to show
		 * @param callBack a callback to return a message
		 */
		@JvmStatic
		fun showInApp(context: Context, inAppCode: String, webView: WebView, callBack: ShowInAppCallback?) {
			InAppOblazo.showInApp(context, inAppCode, webView, callBack)
		}

		/**
		 * showMultipleInApp
		 * use to show multiples inApps with the same webview or different webview
		 * @param context used to Show Logs
		 * @param views is a WebView to class to show the html for inApps
		 * @param tags codes of the inApps to show
		 * @param callBack a callback to return a message
		 */
		@JvmStatic
		fun showMultipleInApp(context: Context, tags: ArrayList<String>, views: ArrayList<WebView>, callBack: ShowInAppCallback?) {
			InAppOblazo.showMultipleInApp(context, tags, views,callBack)
		}

		/**
		 * showPopUp
		 * use to show inApp and init sync of inApps topics to PopUp or Popup In
		 * @param view layout to show the html for inApp
		 * @param context used to Show Logs
		 * @param inAppId code of the inApp to show
		 * @param callBack a callback to return a message
		 */
		@JvmStatic
		fun showPopUp(view: View, context: Context, inAppId: String, callBack: ShowInAppCallback?) {
			InAppOblazo.showPopUp(view, context, inAppId, callBack)
		}

		/**
		 * showInApp
		 * use to show inApp and init sync of inApps topics
		 * @param context used to Show Logs
		 * @param configuration configuration of the inApp
		 * @param inAppCode code of the inApp to show
		 * @param webView is a WebView to class to show the html for inapp
		 * @param callBack a callback to return a message
		 */
		@JvmStatic
		@JvmOverloads
		fun showInApp(context: Context?, configuration: InAppConfiguration, inAppCode: String, webView: WebView, callBack: ShowInAppCallback?) {
			InAppOblazo.showInApp(context, configuration, inAppCode, webView,callBack)
		}

		/**
		 * showMultipleInApp
		 * use to show multiples inApps with the same webview or different webview
		 * @param context used to Show Logs
		 * @param configuration configuration of the inApps
		 * @param tags codes of the inApps to show
		 * @param views is a WebView to class to show the html for inApps
		 * @param callBack a callback to return a message
		 */
		@JvmStatic
		@JvmOverloads
		fun showMultipleInApp(context: Context, configuration: InAppConfiguration, tags: ArrayList<String>, views: ArrayList<WebView>, callBack: ShowInAppCallback?) {
			InAppOblazo.showMultipleInApp(context, configuration, tags, views, callBack)
		}

		/**
		 * showPopUp
		 * use to show inApp and init sync of inApps topics to PopUp or Popup In
		 * @param context used to Show Logs
		 * @param configuration configuration of the inApp
		 * @param view layout to show the html for inApp
		 * @param inAppCode code of the inApp to show
		 * @param closeButton is a view for the user to can close the popUp
		 * @param hasInteractiveView a boolean to set if to has Interactive View
		 * @param callBack a callback to return a message
		 */
		@JvmStatic
		@JvmOverloads
		fun showPopUp(
			context: Context,
			configuration: InAppConfiguration,
			view: View,
			inAppCode: String,
			closeButton: ImageButton?,
			hasInteractiveView: Boolean,
			callBack: ShowInAppCallback?
		) {
			// The parameter order differs from InAppOblazo.showPopUp, which takes the
			// configuration before the context. Keep that in mind when changing either signature.
			InAppOblazo.showPopUp(configuration, context, view, inAppCode, closeButton, hasInteractiveView, callBack)
		}

		/**
		 * inAppTopicUnsubscribeAll
		 * Method to unsubscribe all topic to inApp
		 * @param context used to unsubscribe inApps topic
		 * @param topicsCallback Return Topic Object and Errors Method
		 */
		@JvmStatic
		fun inAppTopicUnsubscribeAll(
				context: Context,
				topicsCallback: InAppTopicCallback?
		) {
			InAppOblazo.topicsUnsubscribeAll(context, topicsCallback)
		}

		/**
		 * showCustomInApp
		 * use to show inApp on a RecyclerView or GridView
		 * @param context used to Show Logs
		 * @param configuration configuration of the inApp
		 * @param inAppCode code of the inApp to show
		 * @param callBack a callback to return a message
		 */
		@JvmStatic
		fun showCustomInApp(context: Context, configuration: InAppConfiguration, inAppCode: String, callBack: InAppCallback?) {
			InAppOblazo.showCustomInApp(context, configuration, inAppCode, callBack)
		}

		/**
		 * inAppTopicsListFromConsole
		 * Method to retrieve the list ofInApp topic
		 * @param context used to search topics inApp
		 * @param inAppConfiguration configuration of the inApp
		 * @param page the number of page to retrieve list topics
		 * @param callback Return 'InAppTopic' Object and Errors Method
		 */
		@JvmStatic
		fun inAppTopicsListFromConsole(
				context: Context,
				inAppConfiguration: InAppConfiguration?,
				page: Int,
				callback: InAppTopicListFromConsoleCallback
		) {
			InAppOblazo.topicsListFromConsole(context, inAppConfiguration, page, callback)
		}

		/**
		 * inAppTopicsList
		 * Adds the inApp topics to the push topics
		 * @param context used to get uuId device
		 * @param pushTopics topics already obtained from push, or null
		 * @param callback Return Topic Object and Errors Method
		 */
		private fun inAppTopicsList(context: Context, pushTopics: Array<Topic>?, callback: TopicsCallback?) {
			// The push topics come first and the mapped in-app topics follow. If push failed, only
			// the in-app topics are returned.
			InAppOblazo.topicsList(context, object : InAppTopicListCallback(context) {
				override fun onSuccess(listInAppTopic: ArrayList<InAppTopic>?) {
					// A null in-app list maps to an empty list, so the callback gets the push
					// topics unchanged, or an empty array when there are none.
					val mTopics  = listInAppTopic?.map { it ->
						Topic(it.code, it.name, it.visible, it.subscribed, it.parentCode, it.channel)
					} ?: listOf()
					callback?.onSuccess(pushTopics?.plus(mTopics) ?: mTopics.toTypedArray())
				}

				// This only delegates to the base behaviour. Unlike onFail, it does not use the
				// push topics as a fallback.
				override fun onError(error: InAppErrorModel) {
					super.onError(error)
				}

				// If the in-app list fails, the push topics are still returned as success. The
				// error is only reported when push failed too.
				override fun onFail(error: ErrorModel?) {
					if (pushTopics != null) {
						callback?.onSuccess(pushTopics)
					} else {
						callback?.onFail(error)
					}
				}
			})
		}

		/**
		 * inAppTopicsSubscribe
		 * Method to subscribe topic to inApp
		 * @param context used to get uuId device
		 * @param topics  array of string; Array of TopicInApp to subscribe
		 * @param pushTopics topics already obtained from push, or null
		 * @param callback Return Topic Object and Errors Method
		 */
		private fun inAppTopicsSubscribe(context: Context, topics: Array<String>?, pushTopics: Array<Topic>?, callback: TopicsCallback?) {
			// The result always lists the push topics first and then one Topic per in-app code
			// returned, so 2 push topics and 1 in-app code give 3 entries. If push failed,
			// pushTopics is null and only the in-app topics are returned.
			InAppOblazo.topicsSubscribe(context, topics, object : InAppTopicCallback() {
				override fun onSuccess(topicCodes: String) {
				}

				override fun onSuccess(listInAppTopic: ArrayList<InAppTopic>) {
					val mTopics  = mutableListOf<Topic>()
					// With an empty list, cc is -1 and 0..-1 is an empty range, so the loop does
					// not run and no topics are added.
					val cc = listInAppTopic.size - 1
					for (i in 0..cc) {
						val code = listInAppTopic[i].code
						// Each in-app topic is rebuilt from its code alone. The code is also used
						// as the name, it is marked visible and subscribed, and it gets an empty
						// parent code and the INAPP channel. Any other fields of InAppTopic are
						// dropped here.
						val topic =  Topic(code, code, true, true, "", Channel.INAPP )
						mTopics.add(topic)
					}
					// arrayB holds the codes that were requested rather than the ones returned. It
					// is only used by the debug log below and never reaches the callback.
					val array = JSONArray(topics)
					val arrayB =  mutableListOf<Topic>()
					for (i in 0 until array.length()) {
						val topicCode = array.getString(i)
						val t = Topic(topicCode, topicCode, true, true, "", Channel.INAPP)
						arrayB.add(t)
					}
					val log = Log(TAG)
					// toString(4) pretty-prints the JSON with a 4-space indent, which makes the
					// log output span several lines.
					log.d("\"topics inApp topicsSubscribe\": "+ Topic.jsonArrayFromTopicArray(arrayB.toTypedArray()).toString(4)).writeLog()
					log.d("\"topics inApp"+"\": "+Topic.jsonArrayFromTopicArray(mTopics.toTypedArray()).toString(4)).writeLog()
					callback?.onSuccess(pushTopics?.plus(mTopics) ?: mTopics.toTypedArray())
				}

				// An in-app error is only logged when push already succeeded. The caller still
				// gets onSuccess with the push topics alone, so it cannot tell that the in-app
				// part failed. The error reaches the caller only when there are no push topics.
				override fun onError(error: InAppErrorModel) {
					Log(TAG, context).w(error.errorMessage.errorMessage).writeLog()
					// When the callback is null, the error is logged and nothing else happens.
					if (callback != null) {
						if (pushTopics != null) {
							callback.onSuccess(pushTopics)
						} else {
							callback.onFail(ErrorUtils.showError(error.errorCode.errorId, error.errorMessage.errorMessage))
						}
					}
				}
			})
		}

		/**
		 * inAppTopicsUnsubscribe
		 * Method to unsubscribe topic to inApp
		 * @param context used to unsubscribe
		 * @param topics array of string; Array of TopicInApp to unsubscribe
		 * @param pushTopics topics already obtained from push, or null
		 * @param callback Return Topic Object and Errors Method
		 */
		private fun inAppTopicsUnsubscribe(
				context: Context,
				topics: Array<String>?,
				pushTopics: Array<Topic>?,
				callback: TopicsCallback?
		) {
			// This mirrors inAppTopicsSubscribe. The result is the push topics followed by the
			// in-app codes returned, each rebuilt with the code as its name. An in-app error is
			// hidden whenever push topics exist.
			InAppOblazo.topicsUnsubscribe(context, topics, object : InAppTopicCallback() {
				override fun onSuccess(topicCodes: String) {
				}

				override fun onSuccess(listInAppTopic: ArrayList<InAppTopic>) {
					val mTopics  = mutableListOf<Topic>()
					// An empty list gives cc = -1, and the loop does not run.
					val cc = listInAppTopic.size - 1
					for (i in 0..cc) {
						val code = listInAppTopic[i].code
						val topic =  Topic(code, code, true, true, "", Channel.INAPP )
						mTopics.add(topic)
					}
					// The requested codes are only rebuilt for the debug log and are never passed
					// to the callback.
					val array = JSONArray(topics)
					val arrayB =  mutableListOf<Topic>()
					for (i in 0 until array.length()) {
						val topicCode = array.getString(i)
						val t = Topic(topicCode, topicCode, true, true, "", Channel.INAPP)
						arrayB.add(t)
					}
					val log = Log(TAG)
					log.d("\"topics inApp topicsUnsubscribe\": "+ Topic.jsonArrayFromTopicArray(arrayB.toTypedArray()).toString(4)).writeLog()
					log.d("\"topics inApp"+"\": "+Topic.jsonArrayFromTopicArray(mTopics.toTypedArray()).toString(4)).writeLog()
					callback?.onSuccess(pushTopics?.plus(mTopics) ?: mTopics.toTypedArray())
				}

				// The caller gets onFail only if push also failed. Otherwise it gets onSuccess
				// with just the push topics.
				override fun onError(error: InAppErrorModel) {
					Log(TAG, context).w(error.errorMessage.errorMessage).writeLog()
					if (callback != null) {
						if (pushTopics != null) {
							callback.onSuccess(pushTopics)
						} else {
							callback.onFail(ErrorUtils.showError(error.errorCode.errorId, error.errorMessage.errorMessage))
						}
					}
				}
			})
		}

		// region LiveActivities
		/**
		* getListLiveActivities
		 * Method to obtain the list of live activities
		 *
		 * @param context used to get the list
		 * @param callback Return `ArrayList<LAModel>` Object and Errors Method
		*/
		@JvmStatic
		fun getListLiveActivities(context: Context, callback: LACallback) {
			OblazoLA.getListLiveActivities(context, callback)
		}

        /**
         * liveActivitiesTopicList
         * Used to obtain a list of topics to which the user can subscribe
         * @param context used to get uuId device
         * @param topicsCallback Return Topic Object and Errors Method
         */
        @JvmStatic
        fun liveActivitiesTopicList(context: Context, topicsCallback: LATopicCallback?) {
            LATopicUtils.topicList(context, topicsCallback)
        }

        /**
         * liveActivitiesSubscribeToTopic
         * Method to subscribe topic to LiveActivities
         * @param context used to get uuId device
         * @param topicIds array of string; Array of topic LiveActivities codes to subscribe
         * @param callback Return Topic Object and Errors Method
         */
        @JvmStatic
        fun liveActivitiesSubscribeToTopic(context: Context, topicIds: ArrayList<String>, callback: LATopicCallback?) {
            LATopicUtils.subscribeToTopics(context, topicIds, callback)
        }

        /**
         * liveActivitiesUnsubscribeToTopic
         * Method to unsubscribe topic to LiveActivities
         * @param context used to get uuId device
         * @param topicIds array of string; Array of topic LiveActivities codes to unsubscribe
         * @param callback Return Topic Object and Errors Method
         */
        @JvmStatic
        fun liveActivitiesUnsubscribeToTopic(context: Context, topicIds: ArrayList<String>, callback: LATopicCallback?) {
            LATopicUtils.unsubscribeToTopics(context, topicIds, callback)
        }
		//endregion
    }
}
