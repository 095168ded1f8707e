package com.jallatec.mymobile.android.domain.helpers.translations

import com.jallatec.mymobile.android.domain.models.translations.TranslationsState
import kotlinx.coroutines.flow.Flow

/**
 * The app's remote translations: their current state, and a reload on demand.
 */
interface AppTranslationsManager {
    val translationsFlow: Flow<TranslationsState>

    /**
     * Loads the translations again; with forceRefresh a cached copy is not reused.
     */
    suspend fun refresh(forceRefresh: Boolean = false): Result<Unit>
}
