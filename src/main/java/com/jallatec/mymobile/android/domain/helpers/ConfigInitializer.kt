package com.jallatec.mymobile.android.domain.helpers

/**
 * Interface that defines the initialization of properties of all the help classes involved in the main configuration of the app
 * in order to work with different context (country, language).
 *
 */
interface ConfigInitializer {

    /**
     * Reset the app configuration based on the country and language codes.
     * @param country The country code to reset the configuration.
     * @param language The language code to reset the configuration.
     */
    suspend fun reset(country: String, language: String)

    /**
     * Reset the app configuration based on the country code.
     * @param country The country code to reset the configuration.
     */
    suspend fun resetCountryConfiguration(country: String)

    /**
     * Reset the app configuration based on the language code.
     * @param language The language code to reset the configuration.
     */
    suspend fun resetLanguageConfiguration(language: String)
}
