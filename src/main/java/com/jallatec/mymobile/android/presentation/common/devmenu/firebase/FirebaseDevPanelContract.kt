/*
 * Defines the MVP contract for a developer panel that shows, overrides and resets remote config
 * values. The presenter takes user actions, drives the view through loading, content and error
 * calls, and asks the router to close the panel.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase

import com.jallatec.mymobile.android.domain.models.remoteconfig.AppConfigType
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface FirebaseDevPanelContract {

    interface View : BaseContract.View {
        /**
         * Receives the config as key-to-value pairs taken from the top level of the config JSON.
         */
        fun showRemoteConfig(remoteConfig: Map<String, Any>)
        fun showRemoteConfigError(message: String)
        fun showLoading(isLoading: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        fun onFetchRemoteConfigClicked()
        fun onOverwriteRemoteConfigClicked(configType: AppConfigType, json: String)
        fun onResetRemoteConfigClicked()
        fun onBackPressed()
    }

    interface Router : BaseContract.Router {
        fun closePanel()
    }
}
