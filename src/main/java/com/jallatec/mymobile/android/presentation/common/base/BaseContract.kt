/*
 * MVP contract: View and Router are empty marker interfaces, and Presenter fixes the lifecycle and
 * attach/detach calls for one pair of them.
 */
package com.jallatec.mymobile.android.presentation.common.base

interface BaseContract {
    interface View

    interface Presenter<V : View, R : Router> {
        fun attachView(view: V)
        fun detachView()
        fun attachRouter(router: R)
        fun detachRouter()
        fun onCreate()
        fun onStart()
        fun onResume()
        fun onPause()
        fun onDestroy(isRemoving: Boolean)
        fun onConfigurationChanged()
    }

    interface Router
}
