package com.jallatec.mymobile.android.domain.helpers.apploader

import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import kotlinx.coroutines.flow.SharedFlow

/**
 * Interface that defines the behavior of a loader (spinner) manager.
 * This interface is responsible for managing the loading state of the app (with that showing or hiding spinner)
 */
interface AppLoaderManager {

    /**
     * The value type is nullable, so collectors must handle a null emission as well as every
     * AppLoaderType value.
     */
    val loaderState: SharedFlow<AppLoaderType?>

    /**
     * Shows the loading spinner.
     * @param type The type of the loading spinner to show.
     */
    fun showLoading(type: AppLoaderType = AppLoaderType.Default)

    /**
     * Hides the loading spinner.
     */
    fun hideLoading()

    /**
     * Handles the background state of the app loader.
     */
    fun handleBackgroundState()
}
