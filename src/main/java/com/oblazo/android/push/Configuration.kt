package com.oblazo.android.push

/**
 * What the SDK is started with: the application's id and key, and optionally the backend address
 * (kept as the API URL setting).
 */
class Configuration @JvmOverloads constructor(
    var appId: String? = null,
    var appKey: String? = null,
    var apiURL: String? = null
)
