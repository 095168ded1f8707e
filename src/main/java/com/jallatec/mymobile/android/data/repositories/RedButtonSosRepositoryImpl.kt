/*
 * Exposes the red-button SOS calls of the GraphQL data source as RxJava Singles for the domain
 * repository interface. Each method wraps one data-source call in rxSingle, so the call runs only
 * when the Single is subscribed to.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.graphql.GuardianGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.redbuttonsos.RestoreRedButtonResponseModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosInputModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosResponseModel
import com.jallatec.mymobile.android.domain.repositories.RedButtonSosRepository

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class RedButtonSosRepositoryImpl @Inject constructor(
    val guardianGraphQLDataSource: GuardianGraphQLDataSource
): RedButtonSosRepository {
    override fun restoreRedButton(
        token: String,
        idDevice: String
    ): Single<RestoreRedButtonResponseModel> =

        rxSingle {
            // An exception thrown by this call reaches the subscriber as onError instead of
            // escaping to the caller.
            guardianGraphQLDataSource.restoreRedButton(
                token,
                idDevice
            )
        }

    override fun sendSos(
        input: SosInputModel
    ): Single<SosResponseModel> =
        rxSingle {
            // The input model is passed through unchanged, and its result becomes the emitted
            // value.
            guardianGraphQLDataSource.sendSos(
                input
            )
        }
}
