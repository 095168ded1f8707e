/*
 * Builds Google Analytics Measurement Protocol hits as maps of form fields and posts them through
 * the shared Retrofit client without waiting for a result. sendEvent and sendPageView fill the
 * common fields, pick the tracking id by build flavor, and pass the map to sendHit. trackLoginTime
 * keeps a start time and a flag between calls. START must come before STOP for a duration to be
 * sent, and the elapsed milliseconds go out as the event value.
 */
package com.jallatec.mymobile.android.hybrid.analytics

import com.cylevel.mobile.android.jallatec.BuildConfig
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.hybrid.analytics.retrofit.RetrofitClient
import com.jallatec.mymobile.android.hybrid.analytics.services.GoogleAnalyticsService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import java.net.URI
import java.net.URISyntaxException

object GoogleAnalyticsInteractor {

    const val CATEGORY_CAMERAS = "Cameras"
    const val CATEGORY_LOGIN = "login"
    const val CATEGORY_DEMO = "demo"
    const val CATEGORY_ERROR = "error"
    const val CATEGORY_LOGIN_TIME = "login_time"

    const val ACTION_POPUP_LOGIN_ACCESS_RESET = "popup_login_access_reset"
    const val ACTION_POPUP_LOGIN_ACCESS_TRY_AGAIN = "popup_login_access_try_again"
    const val ACTION_PASSWORD_RECOVERY = "password_recovery"
    const val ACTION_USER_RECOVERY = "user_recovery"
    const val ACTION_DEMO_START = "start"
    const val ACTION_SUCCESSFUL = "successful"
    const val ACTION_ERROR = "error"
    const val ACTION_LOGIN_MAIN_ACCESS = "login_main_accesss"

    const val ACTION_CAMERAS_WIFI_DIRECT = "Cameras Wifi Direct"
    const val ACTION_LOGIN = "login"

    const val PAGE_LOGIN = "/login"

    const val TITLE_LOGIN = "login"

    const val ERROR_APOLLO = "Error"
    const val ERROR_REFRESH_TOKEN = "Refresh Token Error"

    /**
     * START sets this flag, and STOP, ERROR and CANCEL clear it. It is shared by all callers
     * because this is a singleton object.
     */
    private var loginTimeTracking = false
    private var loginStartTime: Long = 0

    enum class LoginState {
        START, STOP, ERROR, CANCEL
    }

    @JvmStatic
    @JvmOverloads
    fun sendEvent(category: String, action: String, label: String = "native", value: String = "", guid: String) {
        val parameters = mutableMapOf<String, String>()
        parameters["t"] = "event"
        parameters["ec"] = category //Event Category
        parameters["ea"] = action //Event Action
        parameters["v"] = "1"
        // The flavor name is matched without regard to case. A flavor containing PRO's value gets
        // the first id, and every other flavor gets the second.
        parameters["tid"] = if (BuildConfig.FLAVOR_environment.contains(EnvironmentsFlavors.PRO.value, true)) "UA-155098399-1" else "UA-155098399-2"
        parameters["cid"] = guid
        parameters["el"] = label

        // An empty value leaves out the ev field instead of sending it blank.
        if (value.isNotEmpty())
            parameters["ev"] = value

        sendHit(parameters)
    }

    @JvmStatic
    @JvmOverloads
    @Throws(URISyntaxException::class)
    fun sendPageView(page: String, title: String, label: String = "native", value: String = "", guid: String) {
        val parameters = mutableMapOf<String, String>()
        parameters["t"] = "pageview"
        // The app endpoint's host becomes the document host. A malformed endpoint throws
        // URISyntaxException before anything is sent.
        parameters["dh"] = URI(EndpointHandler.getAppEndpoint()).host
        parameters["dp"] = page
        parameters["dt"] = title
        parameters["v"] = "1"
        parameters["tid"] = if (BuildConfig.FLAVOR_environment.contains(EnvironmentsFlavors.PRO.value, true)) "UA-155098399-1" else "UA-155098399-2"
        parameters["cid"] = guid
        parameters["el"] = label

        if (value.isNotEmpty())
            parameters["ev"] = value

        sendHit(parameters)
    }

    @JvmStatic
    @JvmOverloads
    fun trackLoginTime(state: LoginState, label: String = "") {
        when (state) {
            LoginState.START -> {
                loginTimeTracking = true
                loginStartTime = System.currentTimeMillis()
            }
            LoginState.STOP -> {
                // A STOP with no START before it, or a second STOP, sends nothing.
                if (loginTimeTracking) {
                    sendEvent(CATEGORY_LOGIN_TIME, ACTION_SUCCESSFUL, label, (System.currentTimeMillis() - loginStartTime).toString(), "")
                    loginTimeTracking = false
                }
            }
            LoginState.ERROR -> {
                // Unlike STOP, this sends even without a START. The duration is then measured from
                // the last start time, or from 0 if none was set.
                sendEvent(CATEGORY_LOGIN_TIME, ACTION_ERROR, label, (System.currentTimeMillis() - loginStartTime).toString(), "")
                loginTimeTracking = false
            }
            LoginState.CANCEL -> {
                loginTimeTracking = false
            }
        }
    }

    private fun sendHit(parameters: Map<String, String>) {
        // Each hit creates a new service proxy. Both subscribe callbacks are empty, so completion
        // and any error are discarded.
        RetrofitClient.getRetrofitInstance().create(GoogleAnalyticsService::class.java).post(parameters).subscribe({}, {})
    }
}
