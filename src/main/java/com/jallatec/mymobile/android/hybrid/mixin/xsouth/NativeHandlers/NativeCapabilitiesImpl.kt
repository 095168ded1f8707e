/*
 * Builds a nested JSON description of the app and the device for the hybrid layer, and posts an
 * event when that description changes between checks. getCapabilities assembles an "app" object
 * and a "device" object. The "device" object holds security, connectivity, orientation, root,
 * identifier and permission entries, and the permission states come from
 * PermissionsCapabilitiesBuilder. checkForChangesAndNotify calls getCapabilities and compares its
 * string form with the one stored by the previous call. It posts CapabilitiesChangeEvent only on a
 * difference, and the first call only stores a baseline. Calls to checkForChangesAndNotify are
 * serialized on this instance, and the stored string is the only state kept between them.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers

import android.app.Activity
import android.os.Build
import com.scottyab.rootbeer.RootBeer
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.events.js.CapabilitiesChangeEvent
import com.jallatec.mymobile.android.domain.models.locale.LanguageName
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.NativeCapabilities
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StorageSystem
import com.jallatec.mymobile.android.permission.PermissionStateResolver
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import com.jallatec.cysatro.owa.android.utils.AndroidUtil
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling
import com.jallatec.cysatro.owa.android.utils.location.LocationUtility
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@PerApplication
class NativeCapabilitiesImpl
@Inject
internal constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val biometryManager: BiometryManager,
    private val storageSystem: StorageSystem,
    permissionStateResolver: PermissionStateResolver
) : NativeCapabilities {

    private val permissionsCapabilitiesBuilder = PermissionsCapabilitiesBuilder(permissionStateResolver)
    // Holds the string form of the last seen capabilities, and is null until the first successful
    // check, so the first check never posts an event.
    @Volatile
    private var lastCapabilities: String? = null

    // @Synchronized makes the read, compare and write of lastCapabilities one step against
    // concurrent checks on this instance.
    @Synchronized
    override fun checkForChangesAndNotify(activity: Activity) {
        try {
            // Comparison is on the serialized string, so any changed value, a permission state
            // included, counts as a change. If building throws, control jumps to the catch blocks
            // before lastCapabilities is touched.
            val currentCapabilities = getCapabilities(activity).toString()

            when {
                lastCapabilities == null -> {
                    lastCapabilities = currentCapabilities
                }
                currentCapabilities != lastCapabilities -> {
                    OWAEventBus.postEvent(CapabilitiesChangeEvent())
                    lastCapabilities = currentCapabilities
                }
            }
        } catch (e: JSONException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getCapabilities(activity: Activity): JSONObject {
        val capabilities = JSONObject()
        val appObject = JSONObject().apply {
            put("os", "ANDROID")
            put("osVersion", Build.VERSION.RELEASE)
            put("model", "${AndroidUtil.getDeviceManufacturer()} ${AndroidUtil.getDeviceModel()}")
            put("language", LanguageName.fromStringOrDefault(storageSystem.getData("language")).value)
            put("appVersion", getNormalizedAppVersion())
        }
        capabilities.put("app", appObject)

        val deviceObject = JSONObject()
        val securityObject = JSONObject().apply {
            put("biometricAvailable", biometryManager.canAuthenticate())
            put("biometricUsed", biometryManager.isEnabled())
            put("biometricType", "BIOMETRIC")
        }
        deviceObject.put("security", securityObject)
        deviceObject.put("networkAvailable", AndroidUtil.isNetworkConnected(activity))
        deviceObject.put("screenOrientation",
            JSONObject().apply {
                put("locked", AndroidUtil.isScreenOrientationLocked(activity))
            }
        )
        deviceObject.put("location", LocationUtility.isLocationServiceEnabled(activity))
        deviceObject.put("calendar", true)
        deviceObject.put("files", true)
        deviceObject.put("camera", true)
        // A failure in root detection goes to ExceptionHandling.tryIgnore and counts as not
        // rooted, so it never aborts building the capabilities.
        val isDeviceRooted = try {
            val rootBeer = RootBeer(activity)
            rootBeer.setLogging(false)
            rootBeer.isRooted
        } catch (e: Exception) {
            ExceptionHandling.tryIgnore(e)
            false
        }
        deviceObject.put("deviceRooted", isDeviceRooted)
        deviceObject.put("notifications", true)
        deviceObject.put("photoGallery", true)

        // Adding device info
        deviceObject.put("uuid", deviceInfoProvider.uuid)
        deviceObject.put("idDevice", deviceInfoProvider.idDevice)
        deviceObject.put("idDeviceOblazo", deviceInfoProvider.idDeviceOblazo)
        deviceObject.put("deviceVersion", deviceInfoProvider.deviceVersion)
        deviceObject.put("deviceName", deviceInfoProvider.deviceModel)
        deviceObject.put("deviceBrand", deviceInfoProvider.deviceBrand)
        deviceObject.put("deviceOsVersion", deviceInfoProvider.deviceOsVersion)

        // Resolving permissions also stores them as the resolver's last known states, so each
        // getCapabilities call has that side effect.
        val permissionsObject = permissionsCapabilitiesBuilder.buildPermissionsObject(activity)
        deviceObject.put("permissions", permissionsObject)

        capabilities.put("device", deviceObject)

        return capabilities
    }

    // Takes the part before the first hyphen. "10.183.1" has none, so split returns a single
    // element and the result is "10.183.1".
    private fun getNormalizedAppVersion(): String {
        return try {
            "10.183.1".split("-")[0]
        } catch (e: Exception) {
            ""
        }
    }

    companion object
}
