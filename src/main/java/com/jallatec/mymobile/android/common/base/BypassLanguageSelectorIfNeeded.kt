/*
 * Exposes a static entry point, callable from Java, that takes a config initializer and a
 * locale-data use case.
 */
package com.jallatec.mymobile.android.common.base

import com.jallatec.mymobile.android.domain.helpers.ConfigInitializer
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import kotlin.jvm.JvmStatic

object BypassLanguageSelectorIfNeeded {

    @JvmStatic
    fun invoke (
        configInitializer: ConfigInitializer,
        getLocaleDataUseCase: GetLocaleDataUseCase,
    ) {
    }
}
