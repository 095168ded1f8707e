/*
 * Creates a view model by returning the instance from the injected Provider.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory<T : ViewModel> @Inject constructor(
    private val viewModelProvider: Provider<T>
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is cast unchecked to the caller's type, so this factory
     * suits only its own view model type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelProvider.get() as T
    }
}
