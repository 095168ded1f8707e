/*
 * Keeps the device's families location-tracking state and sends positions to the server. Every
 * method except the send reads or writes the tracking data source: the registration, the enabled
 * and sleeping flags, the inactivity geofence location, the last sent location with its timestamp,
 * and geofences by type. Sending goes through the GraphQL data source, wrapped by the error
 * handler utility. The companion's handleError can switch tracking off through the helper when the
 * server reports the service unavailable.
 */
package com.jallatec.mymobile.android.data.repositories

import androidx.room.support.g_2
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.LocationTrackingDataSource
import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.families.LocationTrackingRegistration
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocationTrackingHelperProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Tag for the warning that handleError logs when the families service turns out to be unavailable.
 */
private const val TRACKING_LOG_TAG = "LocationTrackingRepository"

/**
 * The registration is the pair (installation, families token) kept by the data source; an empty
 * installation means no registration.
 */
class LocationTrackingRepositoryImpl @Inject constructor(
    private val locationTrackingDataSource: LocationTrackingDataSource,
    private val graphQLDataSource: GraphQLDataSource,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val dataErrorHandlerUtils: DataErrorHandlerUtils,
    private val vsLogProvider: VsLogProvider,
    private val locationTrackingHelper: LocationTrackingHelperProvider,
) : LocationTrackingRepository {

    /**
     * Sends the position with the registration's token, this device's uid, its battery level and
     * the current UTC time; session errors go through the app's error handler. Without a
     * registration the Single fails with an ApiError.
     */
    override fun sendFamiliesDevicesLocation(
        latitude: Double,
        longitude: Double,
        accuracy: Int,
    ): Single<BasicResponseModel> {
        // Without a registration no request is built at all, and the returned Single fails as soon
        // as it is subscribed.
        val registration = getLocationTrackingRegistration()
            ?: return Single.error(ApiError(message = "No location tracking registration"))
        // Device uid, battery level and UTC time are read here, when the Single is built, not when
        // it is subscribed; a late subscription still sends these values.
        return dataErrorHandlerUtils.manageErrorCode(
            graphQLDataSource.sendFamiliesDevicesLocation(
                deviceUuid = deviceInfoProvider.uuid,
                token = registration.token,
                latitude = latitude,
                longitude = longitude,
                accuracy = accuracy,
                batteryLevel = deviceInfoProvider.batteryPercentage(),
                timestampUtc = deviceInfoProvider.timestampUTC,
            )
        ).onErrorResumeNext { error: Throwable ->
            @Suppress("UNCHECKED_CAST")
            g_2(4, this, null).invoke(error) as SingleSource<BasicResponseModel>
        }
    }

    /**
     * A stored token without an installation still reads as no registration. The token itself is
     * not checked. For example, installation "123" with token "t1" gives
     * LocationTrackingRegistration("123", "t1").
     */
    override fun getLocationTrackingRegistration(): LocationTrackingRegistration? =
        locationTrackingDataSource.trackingEnabledInstallation.takeIf { it.isNotEmpty() }?.let {
            LocationTrackingRegistration(it, locationTrackingDataSource.familiesToken)
        }

    /**
     * Passing null writes empty strings to both fields, which the getter above then reads as no
     * registration. A registration with an empty installation is stored but also reads back as
     * null.
     */
    override fun setLocationTrackingRegistration(value: LocationTrackingRegistration?) {
        locationTrackingDataSource.trackingEnabledInstallation = value?.installation.orEmpty()
        locationTrackingDataSource.familiesToken = value?.token.orEmpty()
    }

    override fun isLocationTrackingEnabled(): Boolean = locationTrackingDataSource.isLocationTrackingEnabled

    override fun setLocationTrackingEnabled(value: Boolean) {
        locationTrackingDataSource.isLocationTrackingEnabled = value
    }

    override fun isLocationTrackingServiceSleeping(): Boolean =
        locationTrackingDataSource.isLocationTrackingServiceSleeping

    override fun setLocationTrackingServiceSleeping(value: Boolean) {
        locationTrackingDataSource.isLocationTrackingServiceSleeping = value
    }

    override fun getFamiliesInactivityGeofenceLocation(): Location? =
        locationTrackingDataSource.familiesInactivityGeofenceLocation

    override fun setFamiliesInactivityGeofenceLocation(location: Location?) {
        locationTrackingDataSource.familiesInactivityGeofenceLocation = location
    }

    override fun getLastSentLocation(): VSLocation? = locationTrackingDataSource.lastSentLocation

    override fun getLastSentLocationTimestamp(): Long = locationTrackingDataSource.lastSentLocationTimestamp

    /**
     * Location and timestamp are written in one call, so the two getters above stay in step; a
     * null location is passed on as it is.
     */
    override fun updateLastSentLocation(location: VSLocation?, timestamp: Long) {
        locationTrackingDataSource.updateLastSentLocation(location, timestamp)
    }

    /**
     * Geofences are read, added and removed by type.
     */
    override fun getLocationTrackingGeofence(type: LocationTrackingGeofenceType): LocationTrackingGeofenceInfo? =
        locationTrackingDataSource.getLocationTrackingGeofence(type)

    override fun addLocationTrackingGeofence(geofenceInfo: LocationTrackingGeofenceInfo) {
        locationTrackingDataSource.addLocationTrackingGeofence(geofenceInfo)
    }

    override fun removeLocationTrackingGeofence(type: LocationTrackingGeofenceType) {
        locationTrackingDataSource.removeLocationTrackingGeofence(type)
    }

    companion object {
        /**
         * Errors reach subscribers as ApiError, the type the callers read; any other throwable is
         * wrapped with its message. When the server answers that the families license is gone or
         * the service is off, tracking is switched off for the registered installation first.
         */
        @JvmStatic
        fun handleError(repository: LocationTrackingRepositoryImpl, error: Throwable): SingleSource<BasicResponseModel> {
            // An ApiError passes through unchanged. Any other throwable is wrapped with only its
            // message; for example, an exception with message "timeout" becomes ApiError(message =
            // "timeout").
            val apiError = error as? ApiError ?: ApiError(message = error.message)
            // Only this error type triggers deactivation; every other error is re-emitted
            // untouched.
            if (apiError.errorType == ApiErrorType.FamiliesLicenseNotFoundOrServiceDisabledError) {
                repository.vsLogProvider.w(TRACKING_LOG_TAG, "Families service unavailable, location tracking is deactivated", apiError)
                // runBlocking holds the thread that delivers the error until deactivation returns,
                // so subscribers see the error only after tracking is off. With no registration,
                // the installation passed is null.
                runBlocking {
                    repository.locationTrackingHelper.deactivateLocationTracking(
                        repository.getLocationTrackingRegistration()?.installation
                    )
                }
            }
            // The error is always re-emitted, so deactivation never turns a failed send into a
            // success.
            return Single.error(apiError)
        }
    }
}
