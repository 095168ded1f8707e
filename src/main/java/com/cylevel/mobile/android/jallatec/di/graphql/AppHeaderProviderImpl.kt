/*
 * Fixed app headers: a constant version string and the origin "native", both set once at
 * construction.
 */
package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import javax.inject.Inject

class AppHeaderProviderImpl @Inject constructor() : AppHeaderProvider {
    override val androidVersion: String = "10.183.1"

    override val origin: String = "native"
}
