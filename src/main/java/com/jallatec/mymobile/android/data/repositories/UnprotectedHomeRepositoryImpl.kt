/*
 * Exposes registration of unprotected-home events as an RxJava Single by wrapping the matching
 * GraphQL data-source call in rxSingle, which delays the call until the Single is subscribed to.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.graphql.GuardianGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.unprotectedhome.RegisterUnprotectedHomeEventResponseModel
import com.jallatec.mymobile.android.domain.models.unprotectedhome.UnprotectedHomeEventTypeModel
import com.jallatec.mymobile.android.domain.repositories.UnprotectedHomeRepository

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class UnprotectedHomeRepositoryImpl@Inject constructor(
    val guardianGraphQLDataSource: GuardianGraphQLDataSource
):UnprotectedHomeRepository {
    override fun registerUnprotectedHomeEvent(
        numinst: String,
        uuid: String,
        token: String,
        eventType: UnprotectedHomeEventTypeModel
    ): Single<RegisterUnprotectedHomeEventResponseModel> =

        rxSingle {
            // All four arguments pass through unchanged. The data source's result becomes the
            // Single's success value, and any exception thrown here is delivered as onError.
            guardianGraphQLDataSource.registerUnprotectedHomeEvent(
                numinst,
                uuid,
                token,
                eventType
            )
        }

}
