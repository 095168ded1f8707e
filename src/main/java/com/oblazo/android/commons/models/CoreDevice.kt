package com.oblazo.android.commons.models

/**
 * What the SDK tells its backend about the device; each module fills the fields it reports.
 * version is the protocol version of that report.
 */
open class CoreDevice {
    var platform: String? = null
    var version: Int = 2
    var productName: String? = null
    var productVersion: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var operator: String? = null
    var deviceType: String? = null
    var appVersion: String? = null
    var deviceId: String? = null
    var externalCode: String? = null
    var locale: String? = null
    var timeZone: String? = null
    var timeOffset: Int? = null
}
