/*
 * Builds WorkManager workers by registering three delegate factories with DelegatingWorkerFactory,
 * which asks them in the order they were added and returns the first non-null worker. Registration
 * happens once in init, so the order stays fixed for this application-scoped instance. A class
 * name that the first two delegates do not claim reaches the reflective delegate, which either
 * constructs the worker or logs why it could not and returns null.
 */
package com.jallatec.mymobile.android.refactor.worker

import android.content.Context
import com.cylevel.mobile.android.jallatec.di.worker.ChildWorkerFactory
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol
import com.jallatec.mymobile.android.hybrid.unprotected.work.UnprotectedWorkerFactory
import dagger.Lazy
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import javax.inject.Provider

/**
 * Tries the unprotected worker factory first, then the workers bound in WorkerBindingModule, and
 * falls back to building workers by reflection, logging each failure.
 */
@PerApplication
class OwaWorkerFactory @Inject constructor(
    private val unprotectedProtocol: Lazy<UnprotectedProtocol>,
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>,
) : DelegatingWorkerFactory() {

    /**
     * The dagger Lazy is read only when the unprotected worker factory is first needed, so the
     * protocol is not resolved when this factory is built.
     */
    private val unprotectedWorkerFactory = lazy {
        UnprotectedWorkerFactory(unprotectedProtocol.get())
    }

    init {
        // Fallback factory that instantiates workers by reflection
        // and reports the failures it cannot handle
        val owaWorkerFactory =
            object : WorkerFactory() {
                // Resolves the class by name, requires it to be a ListenableWorker subtype, and
                // invokes its declared (Context, WorkerParameters) constructor. For example, a
                // worker whose only constructor also takes an injected repository fails here with
                // NoSuchMethodException.
                override fun createWorker(
                    appContext: Context,
                    workerClassName: String,
                    workerParameters: WorkerParameters
                ): ListenableWorker? {
                    val worker =
                        try {
                            (
                                    Class.forName(workerClassName)
                                        .asSubclass(ListenableWorker::class.java)
                                        .getDeclaredConstructor(
                                            Context::class.java,
                                            WorkerParameters::class.java
                                        )
                                        .newInstance(
                                            appContext,
                                            workerParameters
                                        )
                                    )
                        } catch (e: Exception) {
                            // A class that is not a ListenableWorker makes asSubclass throw
                            // ClassCastException, which falls through to "Unknown error".
                            val reason = when (e) {
                                is ClassNotFoundException -> "Class not found"
                                is NoSuchMethodException -> "Required constructor not found"
                                is InstantiationException -> "Cannot instantiate abstract class"
                                is IllegalAccessException -> "Constructor not accessible"
                                is InvocationTargetException -> "Constructor threw an exception"
                                else -> "Unknown error"
                            }

                            StatisticsHelper.logEvent(
                                ElkDumpUtilErrorsEventModel.DUMP_EVENT_WORKER_FACTORY_EXCEPTION,
                                message = "Worker creation failed: $workerClassName - $reason - ${e.message}"
                            )
                            // Returning null instead of rethrowing reports "no worker" back to
                            // DelegatingWorkerFactory.
                            null
                        }
                    return worker
                }
            }
        // Registration order is priority order: a class matched by an earlier delegate never
        // reaches a later one.
        addFactory(unprotectedWorkerFactory.value)
        addFactory(object : WorkerFactory() {
            // Compares the requested name with each bound class's getName(), the binary form that
            // Class.forName also uses, so nested classes match with their '$' separator. The scan
            // is linear, and each request obtains a ChildWorkerFactory from its Provider.
            override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters
            ): ListenableWorker? = workerFactories.entries.firstOrNull { it.key.name == workerClassName }
                ?.value?.get()?.create(appContext, workerParameters)
        })
        addFactory(owaWorkerFactory)
    }
}
