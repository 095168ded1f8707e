/*
 * Fills the core device fields when an instance is created, reading from preferences, the Build
 * constants, the telephony service, the package manager and the default locale and time zone.
 * toJson then serializes these fields. Lookups that can throw are caught and logged, so
 * construction completes with fallback or unset values.
 */
package com.oblazo.android.inapp.models

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.oblazo.android.commons.models.CoreDevice
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.commons.utils.Utils
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

/**
 * InApp device model
 * */
internal class InAppDevice(context: Context): CoreDevice() {
    /**
     * Log Tag constant
     * */
    private val TAG = "[IND]InAppDevice"

    /**
     * Log object
     * */
    private var log: Log? = null

    /**
     * Json constants values
     * */
    private val JSON_DEVICE_ID = "deviceId"

    /**
     * Initialize of InApp Device
     *
     * @param context Context of android app
     * */
    init {
        log = Log(TAG, context)

        // The platform is "harmony" only when the stored preference flag is on.
        this.platform = if (CorePreferenceUtils.getHarmonyEnabled(context)){
            "harmony"
        } else {
            "android"
        }
        this.productName = CorePreferenceUtils.getProductName(context)
        this.productVersion = CorePreferenceUtils.getProductVersion(context)
        this.osName = "Android"
        // Combines the release and the API level, for example "14 (SDK:34)".
        this.osVersion = Build.VERSION.RELEASE + " (SDK:" + Build.VERSION.SDK_INT + ")"
        // Locale.ROOT keeps uppercasing independent of the device language, so letters such as "i"
        // are not mapped by locale-specific rules.
        this.deviceBrand = Build.BRAND.uppercase(Locale.ROOT)
        this.deviceModel = Build.MODEL.uppercase(Locale.ROOT)
        this.operator = "unknown"

        // Any exception from the telephony lookup keeps the "unknown" operator, and so does a null
        // or empty operator name.
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tm.networkOperatorName != null && tm.networkOperatorName != "") {
                this.operator = tm.networkOperatorName
            }
        }catch (e: Exception) {
            log!!.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }

        this.deviceType = if (Utils.isTablet(context)) "tablet" else "mobile"
        try {
            // If the package lookup fails, appVersion is not assigned here, and toJson omits it
            // while it is null.
            this.appVersion = context.packageManager.getPackageInfo(
                    context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            log!!.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        } catch(e: Exception) {
            log!!.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }
        this.deviceId = CorePreferenceUtils.getInAppDeviceId(context)
        this.externalCode = CorePreferenceUtils.getExternalId(context)
        if(Locale.getDefault() != null){
            this.locale = Locale.getDefault().toString()
        }
        val timezone: TimeZone? = TimeZone.getDefault()
        if(timezone != null){
            this.timeZone = timezone.id
            // getOffset returns the offset in milliseconds, including daylight saving at the
            // current instant. Dividing by 60000 gives minutes, so UTC+2 yields 7,200,000 / 60000
            // = 120.
            this.timeOffset = timezone.getOffset(System.currentTimeMillis()) / 60000
        }
    }

    /**
     * Device id
     * */
    fun getDeviceIdFromJson(json: JSONObject): String? {
        // Reads only the passed JSON, not this device, and returns null when the key is absent.
        val deviceId = if (json.has(JSON_DEVICE_ID)) json.getString(JSON_DEVICE_ID) else null
        return deviceId
    }

    /**
     * Device model
     * @return JSONObject data device
     * */
    fun toJson(): JSONObject {
        // deviceId is set in init but is not one of the keys written. operator, appVersion and
        // externalCode are added only when they are non-null.
        val json = JSONObject()
        json.put("platform", this.platform)
        json.put("version", this.version)
        json.put("productName", this.productName)
        json.put("productVersion", this.productVersion)
        json.put("osName", this.osName)
        json.put("osVersion", this.osVersion)
        json.put("deviceBrand", this.deviceBrand)
        json.put("deviceModel", this.deviceModel)
        if(operator != null) {
            json.put("operator", this.operator)
        }
        json.put("deviceType", this.deviceType)
        if(appVersion != null) {
            json.put("appVersion", this.appVersion)
        }
        json.put("locale", this.locale)
        json.put("timeZone", this.timeZone)
        json.put("timeOffset", this.timeOffset)
        if(externalCode != null) {
            json.put("externalCode", this.externalCode)
        }
        return json
    }
}
