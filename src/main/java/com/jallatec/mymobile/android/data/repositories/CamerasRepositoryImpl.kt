/*
 * Starts and finishes camera streaming sessions by calling GraphQLDataSource and passing each
 * returned Single through DataErrorHandlerUtils.manageErrorCode. Both calls take the installation
 * number from MemoryDataSource, so it must already be set there. Starting also reads the country
 * from SessionDataSource. The caller supplies the session id used to finish a stream.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository
import io.reactivex.Single
import javax.inject.Inject

class CamerasRepositoryImpl @Inject constructor(
    private val graphQLDataSource: GraphQLDataSource,
    private val memoryDataSource: MemoryDataSource,
    private val sessionDataSource: SessionDataSource,
    private val dataErrorHandlerUtils: DataErrorHandlerUtils
) : CamerasRepository {

    override fun finishStreamingOrion(
        sdSessionId: String,
        durationInSeconds: Int,
        reason: Int
    ): Single<FinishSipStreamingResponseModel> {
        // Duration and reason are forwarded unchanged as Ints, with no range check here. The
        // installation number is read when this method runs.
        val wrappedRequest = graphQLDataSource.finishStreamOrion(
            memoryDataSource.numInst,
            sdSessionId,
            durationInSeconds,
            reason
        )
        return dataErrorHandlerUtils.manageErrorCode(wrappedRequest)
    }

    override fun startStreamingOrion(
        deviceId: String,
        deviceLabel: String,
        audioOn: Boolean
    ): Single<StartSipStreamingResponseModel> {
        // numInst and country are read at call time and passed positionally, so their order must
        // match the data source's parameters.
        val wrappedRequest = graphQLDataSource.startStreamingOrion(
            memoryDataSource.numInst,
            sessionDataSource.country,
            deviceId,
            deviceLabel,
            audioOn
        )
        return dataErrorHandlerUtils.manageErrorCode(wrappedRequest)
    }

}
