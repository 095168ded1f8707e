package com.oblazo.android.commons.models

/**
 * Information model for exchange keys between server and device.
 * @param securedKey Key to decrypt the data
 * @param securedData Data encrypted with keys
 */
internal data class KeyExchange(

    val securedKey: String,

    val securedData:String

)
