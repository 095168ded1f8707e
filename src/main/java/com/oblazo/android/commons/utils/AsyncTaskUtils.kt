package com.oblazo.android.commons.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncTaskUtils {
    private val executor: Executor = Executors.newSingleThreadExecutor()

    // Usar Handler para ejecutar el callback en el hilo principal
    private val handler = Handler(Looper.getMainLooper())

    interface Callback<R> {
        fun onComplete(result: R)
    }

    /**
     * Ejecuta un callable de forma asincrona, y devuelve el resultado en el hilo principal.
     *
     * @param callable el callable a ejecutar.
     * @param callback el callback a notificar al finalizar.
     */
    fun <R> executeAsync(callable: Callable<R>, callback: Callback<R>) {
        executor.execute {
            val result = callable.call()
            // Notifica el resultado en el hilo principal
            handler.post {
                callback.onComplete(result)
            }
        }
    }
}
