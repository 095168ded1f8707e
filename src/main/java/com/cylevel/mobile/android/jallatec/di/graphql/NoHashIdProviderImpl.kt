/*
 * Builds the no-hash id from CallByProvider's prefix followed by a fixed run of underscores;
 * prefix "AB" gives "AB" and then the underscores. Both values are recomputed on each read.
 */
package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.NoHashIdProvider
import javax.inject.Inject

class NoHashIdProviderImpl @Inject constructor(
    private val callByProvider: CallByProvider
) : NoHashIdProvider {
    override val idPrefix: String get() {
        return callByProvider.idPrefix
    }

    override val noHashId: String get() {
        return "${idPrefix}_______________"
    }
}
