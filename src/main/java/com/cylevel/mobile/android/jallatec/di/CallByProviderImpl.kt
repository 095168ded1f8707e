/*
 * Supplies two constant strings for CallByProvider, a callby value and an idPrefix. Both getters
 * return literals and the class holds no state, so any @Reusable instance gives the same answers.
 */
package com.cylevel.mobile.android.jallatec.di

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 1)
class CallByProviderImpl @Inject constructor() : CallByProvider {

    override val callby: String get() {
        return "OWA_10"
    }

    override val idPrefix: String get() {
        return "OWA"
    }
}
