package com.oblazo.android.commons.utils

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.oblazo.android.commons.models.BackgroundRequestsState
import com.oblazo.android.commons.models.ObserverState
import com.oblazo.android.commons.observers.OblazoLifeObserver

/**
 * Clase con métodos para poder comprobar en qué modo está la aplicación
 *
 */

class ObserverUtils {

    companion object {

        @JvmStatic
        private fun checkIsBackground(context: Context): Boolean {
            // True when the local flag is set and the remote state is anything but DISABLED, or
            // when the local flag is clear and the remote state is exactly ENABLED.
            return CorePreferenceUtils.isBackgroundRequestsDisabled(context)
                    && CorePreferenceUtils.isConfigRemoteBackgroundRequestsDisabled(context) != BackgroundRequestsState.DISABLED
                    || !CorePreferenceUtils.isBackgroundRequestsDisabled(context)
                    && CorePreferenceUtils.isConfigRemoteBackgroundRequestsDisabled(context) == BackgroundRequestsState.ENABLED
        }

        /**
         * Método para iniciar el observer que sigue el estado de la aplicación
         *
         * @param context The application context.
         */
        @JvmStatic
        fun initObserver(context: Context) {
            // Each call that passes the check registers a new observer instance on the process
            // lifecycle.
            if (checkIsBackground(context)) {
                val oblazoLifeObserver = OblazoLifeObserver(context)
                ProcessLifecycleOwner.get().lifecycle.addObserver(oblazoLifeObserver)
            }
        }

        /**
         * Comprueba si estamos en un comportamiento que solo permite Background. En ese caso, comprueba si la aplicación está en foreground
         *
         * @return Boolean con true si la aplicación no está en foreground
         */
        @JvmStatic
        fun isNotOnForeground(context: Context, fromTag: String, fromMethod: String): Boolean {
            val log = Log(fromTag, context)
            // When the check fails this always returns false, without reading the stored observer
            // state.
            if (checkIsBackground(context)) {
                // Any stored state other than FOREGROUND counts as not on foreground.
                if (CorePreferenceUtils.getObserverState(context) != ObserverState.FOREGROUND) {
                    log.d("app is not on foreground and call $fromMethod can overload our server").writeLog()
                    return true
                }
                log.d("app is on foreground and can run correctly").writeLog()
            }
            return false
        }
    }
}
