/*
 * Exposes alarm panel operations for one installation: arm, disarm, read status and read inventory
 * status. Each method forwards its arguments to GraphQLDataSource and passes the returned Single
 * through DataErrorHandlerUtils.manageErrorCode, which produces what callers receive. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import io.reactivex.Single
import javax.inject.Inject

class AlarmRepositoryImpl @Inject constructor(
    private val graphQLDataSource: GraphQLDataSource,
    private val dataErrorHandlerUtils: DataErrorHandlerUtils,
) : AlarmRepository {

    override fun armPanel(
        installation: InstallationModel,
        armType: ArmTypeModel
    ): Single<StatusResponseModel> {
        // Callers never get this raw request; they only see the Single returned by
        // manageErrorCode.
        val wrappedRequest = graphQLDataSource.armPanel(installation, armType)
        return dataErrorHandlerUtils.manageErrorCode(wrappedRequest)
    }

    override fun disarmPanel(
        installation: InstallationModel,
        disarmType: DisarmTypeModel
    ): Single<StatusResponseModel> {
        // Same two steps as armPanel, with the disarm type sent instead of an arm type.
        val wrappedRequest = graphQLDataSource.disarmPanel(installation, disarmType)
        return dataErrorHandlerUtils.manageErrorCode(wrappedRequest)
    }

    override fun getAlarmStatus(installation: InstallationModel): Single<StatusResponseModel> {
        // Reads the panel status without changing it, using the same request-then-wrap flow as the
        // other methods.
        val wrappedRequest = graphQLDataSource.getAlarmStatus(installation)
        return dataErrorHandlerUtils.manageErrorCode(wrappedRequest)
    }

    override fun getAlarmStatusInventory(installation: InstallationModel): Single<StatusResponseModel> {
        // Differs from getAlarmStatus only in the data source call used; error handling is
        // identical.
        val wrappedRequest = graphQLDataSource.getAlarmStatusInventory(installation)
        return dataErrorHandlerUtils.manageErrorCode(wrappedRequest)
    }
}
