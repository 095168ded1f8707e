/*
 * Collects device and app metadata behind DeviceInfoProvider from Build constants, the push
 * registration id, a stored device id and the current clock, and delegates the battery and Android
 * ID lookups. Every property is a getter, so each read queries its source again instead of caching
 * a value.
 */
package com.cylevel.mobile.android.jallatec.di.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import com.jallatec.mymobile.android.hybrid.push.PushRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.datetime.Clock
import org.apache.commons.lang3.StringUtils

class DeviceInfoProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceUidProvider: DeviceUidProvider,
    private val batteryLevelProvider: BatteryLevelProvider,
) : DeviceInfoProvider {
    override fun batteryPercentage(): Int =
        batteryLevelProvider.batteryPercentage

    override val callby: String get() =
        "OWA_10"

    override val deviceBrand: String get() =
        Build.BRAND

    override val deviceModel: String get() =
        Build.MODEL

    /**
     * Avoids repeating the brand in the name. The case-insensitive prefix check turns manufacturer
     * "abc" with model "ABC 9" into "ABC 9", and manufacturer "abc" with model "Z1" into "Abc Z1".
     */
    override val deviceName: String get() {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val name = if (model.lowercase(Locale.ROOT)
                .startsWith(manufacturer.lowercase(Locale.ROOT))
        ) {
            StringUtils.capitalize(model)
        } else {
            StringUtils.capitalize(manufacturer) + " " + model
        }
        return name
    }

    override val deviceOsVersion: String get() =
        Build.VERSION.RELEASE

    override val deviceResolution: String get() =
        ""

    override val deviceType: String get() =
        ""

    /**
     * The literal has no hyphen, so split returns it whole; any text after a first hyphen would be
     * dropped.
     */
    override val deviceVersion: String get() =
        "10.183.1".split("-")[0]

    /**
     * Reads the push registration id only when one is stored, and otherwise yields an empty
     * string.
     */
    override val idDevice: String get() =
        if (PushRepository.hasRegistrationId(context)) {
            PushRepository.getRegistrationId(context)
        } else {
            ""
        }

    override val idDeviceOblazo: String get() =
        CorePreferenceUtils.getDeviceId(context) ?: ""

    /**
     * Instant.toString gives an ISO-8601 UTC timestamp, taken fresh on each read.
     */
    override val timestampUTC: String get() =
        Clock.System.now().toString()

    @get:SuppressLint("HardwareIds")
    override val uuid: String get() =
        deviceUidProvider.getDeviceUid()
}
