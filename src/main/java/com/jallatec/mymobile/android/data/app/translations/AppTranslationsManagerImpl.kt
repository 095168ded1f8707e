/*
 * Holds the translations state in a StateFlow that starts as Loading and is exposed read-only. At
 * construction, a coroutine in the application scope collects remote config updates and forces a
 * refresh on each one. refresh sets Loading, then either Loaded with the mapped entries and the
 * load time, or Error carrying the previous entries.
 */
package com.jallatec.mymobile.android.data.app.translations

import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.helpers.translations.AppTranslationsManager
import com.jallatec.mymobile.android.domain.models.translations.TranslationsState
import com.jallatec.mymobile.android.domain.providers.StringResourceProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The remote translations of the current language, with the dev panel's overrides: each key maps
 * to its remote text ([REMOTE]) and the text the app ships ([LOCAL]). They load again after every
 * remote config update.
 */
class AppTranslationsManagerImpl @Inject constructor(
    private val firebaseManager: FirebaseManager,
    private val vsLogProvider: VsLogProvider,
    private val stringResourceProvider: StringResourceProvider,
    @ApplicationScope private val scope: CoroutineScope,
) : AppTranslationsManager {

    private val state = MutableStateFlow<TranslationsState>(TranslationsState.Loading)
    override val translationsFlow: Flow<TranslationsState> = state.asStateFlow()

    init {
        scope.launch {
            firebaseManager.realTimeUpdateFlow.collect { refresh(forceRefresh = true) }
        }
    }

    override suspend fun refresh(forceRefresh: Boolean): Result<Unit> {
        val current = state.value
        // Without forceRefresh, an already loaded state is kept and reported as success; from
        // Loading or Error it loads again.
        if (!forceRefresh && current is TranslationsState.Loaded) return Result.success(Unit)
        state.value = TranslationsState.Loading
        // Each key's text becomes a two-entry map. For a key "title" with remote text "Hi", the
        // entry holds REMOTE to "Hi" and LOCAL to the app's string for "title".
        return firebaseManager.currentAppTranslationsMapWithOverrides
            .map { translations ->
                translations.mapValues { (key, text) ->
                    mapOf(REMOTE to text, LOCAL to stringResourceProvider.getString(key))
                }
            }
            .onSuccess { state.value = TranslationsState.Loaded(it, System.currentTimeMillis()) }
            .onFailure {
                vsLogProvider.e(TAG, "Translations not loaded", it)
                // Taken from the state before this call set Loading. Loaded passes on its entries,
                // Error passes on its own last known entries so they survive repeated failures,
                // and Loading gives null.
                val lastKnown = when (current) {
                    is TranslationsState.Loaded -> current.entries
                    is TranslationsState.Error -> current.lastKnown
                    else -> null
                }
                state.value = TranslationsState.Error(it, lastKnown)
            }
            .map { }
    }

    companion object {
        const val REMOTE = "remote"
        const val LOCAL = "local"
        private const val TAG = "AppTranslationsManager"
    }
}
