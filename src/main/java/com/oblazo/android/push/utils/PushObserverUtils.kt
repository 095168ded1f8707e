package com.oblazo.android.push.utils

import android.content.Context
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.ObserverUtils
import com.oblazo.android.push.callbacks.DeviceCallback
import com.oblazo.android.push.callbacks.InitCallBack
import com.oblazo.android.push.models.Device
import com.oblazo.android.push.models.Permission

/**
 * Wraps ObserverUtils so push callers get a positive foreground check and, in background, a
 * callback answered from the stored device.
 */
class PushObserverUtils {
    companion object {

        /**
         * Check if the state of the application is on activity
         *
         * @param context
         * @param fromTag
         * @param fromMethod
         * @return Boolean
         */
        @JvmStatic
        fun isOnForeground(context: Context, fromTag: String, fromMethod: String): Boolean =
            !ObserverUtils.isNotOnForeground(context, fromTag, fromMethod)

        /**
         * Check if the state of the application is on activity.
         * When it is not, the stored device is passed to
         * DeviceCallback.onSuccess(device:Device), or
         * DeviceCallback.onError is called when no device has been stored yet
         *
         * @param context
         * @param fromTag
         * @param fromMethod
         * @param callback
         * @return Boolean
         */
        @JvmStatic
        fun isOnForeground(
            context: Context,
            fromTag: String,
            fromMethod: String,
            callback: DeviceCallback?
        ): Boolean {
            // Returns true without touching the callback; the callback is used only when the app
            // is not in the foreground.
            return if (isOnForeground(context, fromTag, fromMethod)) {
                true
            } else {
                // Failures while reading the stored device or inside the callback are printed and
                // swallowed, so the method still returns false.
                try {
                    val deviceJson = PushPreferenceUtils.getDeviceJson(context)
                    if (deviceJson != null) {
                        if (callback != null)
                            callback.onSuccess(Device(context, deviceJson))
                    } else {
                        if (callback != null)
                            callback.onError(
                                ErrorCode.DEVICE_NOT_REGISTERED.errorId!!,
                                ErrorMessage.DEVICE_NOT_REGISTERED.errorMessage,
                                "there no device generated yet"
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // False is returned even when onSuccess ran; in background the callback carries
                // the result instead of the caller's own flow.
                false
            }
        }

        /**
         * Check if the state of the application is on activity.
         * When it is not, the permissions and the stored device are passed to
         * InitCallBack.onOblazoInitialized(permissions:Permission,device:Device), or
         * InitCallBack.onErrorInitialized(error:ErrorModel) is called when no device
         * has been stored yet
         *
         * @param context
         * @param fromTag
         * @param fromMethod
         * @param back
         * @return Boolean
         */
        @JvmStatic
        fun isOnForeground(
            context: Context,
            fromTag: String,
            fromMethod: String,
            back: InitCallBack?
        ): Boolean {
            return if (isOnForeground(context, fromTag, fromMethod)) {
                true
            } else {
                // Same flow as the DeviceCallback variant: the stored device and current
                // permissions go to onOblazoInitialized, and exceptions are printed and
                // swallowed.
                try {
                    val deviceJson = PushPreferenceUtils.getDeviceJson(context)
                    if (deviceJson != null) {
                        if (back != null)
                            back.onOblazoInitialized(
                                Permission.getPermissions(context),
                                Device(context, deviceJson)
                            )
                    } else {
                        // With no stored device and a null callback nothing is reported; only the
                        // false return remains.
                        back?.onErrorInitialized(
                            ErrorModel(
                                ErrorCode.DEVICE_NOT_REGISTERED,
                                ErrorMessage.DEVICE_NOT_REGISTERED,
                                "there no device generated yet"
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                false
            }
        }

        /**
         * Initialize the observer to check state
         *
         * @param context
         */
        @JvmStatic
        fun initObserver(context: Context) {
            // Starts the shared observer that the foreground checks above read.
            ObserverUtils.initObserver(context)
        }
    }
}
