/*
 * Invoking writes the stored lite-mode flag into the shared MutableState; the suspend modifier
 * lets it be called from a coroutine, though the assignment itself never suspends.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.runtime.MutableState

/** Effect that sets the lite mode value.
 * 
 */
 class LoginConfigurationOptionsScreenEffect(
    private val isLiteModeEnabled: Boolean,
    private val liteModeValue: MutableState<Boolean>
) 
{
    
    suspend operator fun invoke() {
        liteModeValue.value = isLiteModeEnabled
    }
}
