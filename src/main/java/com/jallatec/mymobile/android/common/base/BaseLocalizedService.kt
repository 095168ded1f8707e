/*
 * Gives Android services a base context localized through an injected LocaleProvider.
 * attachBaseContext first injects localeProvider through the main component built from the app
 * component, then hands the localized context to the superclass. getLocalizedString reuses the
 * same provider to resolve strings on demand.
 */
package com.jallatec.mymobile.android.common.base

import android.app.Service
import android.content.Context
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel
import com.jallatec.mymobile.android.utils.getAppComponent
import com.jallatec.mymobile.android.utils.getLocalizedContext
import javax.inject.Inject

/**
 * Base class for Android system services that need localization support.
 */
abstract class BaseLocalizedService : Service() {
    @Inject
    lateinit var localeProvider: LocaleProvider

    override fun attachBaseContext(base: Context) {
        // Inject dependencies before localizing context
        try {
            try {
                if (base == null) {
                    throw IllegalStateException(
                        "DI injection failed. Ensure the Context is not null at this point",
                    )
                }
                val appComponent = base.getAppComponent()
                val mainComponent = appComponent.mainComponentFactory().create()
                mainComponent.inject(this)
            } catch (e: Exception) {
                try {
                    val errorMessage = e.message
                    // The statistics event is best effort: an exception thrown while logging is
                    // dropped, so the injection error is still the one rethrown.
                    StatisticsHelper.logEvent(
                        event = ElkDumpUtilEventModel.DUMP_EVENT_APP_COMPONENT_INJECTION_FAILURE,
                        message = "injectFromAppComponent: $errorMessage",
                    )
                } catch (e2: Exception) {
                    // Logging failures are ignored
                }
                throw IllegalStateException(
                    "DI injection failed. Ensure the Application is fully initialized before using this component.",
                    e,
                )
            }
        } catch (e: Exception) {
            // Any injection failure stops the service start with an IllegalStateException naming
            // the concrete subclass, with the inner exception kept as its cause.
            throw IllegalStateException(
                "Failed to inject dependencies into ${javaClass.simpleName}. Ensure the Application is fully initialized before starting this service.",
                e,
            )
        }

        // This line runs only after injection succeeded, since localeProvider is lateinit and
        // reading it before it is set would throw.
        super.attachBaseContext(base.getLocalizedContext(localeProvider))
    }

    /**
     * Builds a fresh localized context from the service itself on each call, so it depends on
     * attachBaseContext having injected localeProvider.
     */
    fun getLocalizedString(resId: Int): String {
        val localized = this.getLocalizedContext(localeProvider)
        return localized.getString(resId)
    }
}
