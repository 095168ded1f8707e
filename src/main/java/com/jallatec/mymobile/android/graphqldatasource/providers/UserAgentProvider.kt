/*
 * Exposes seven read-only strings describing the app, OS version, language and device, for
 * implementers to supply.
 */
package com.jallatec.mymobile.android.graphqldatasource.providers

interface UserAgentProvider { // NOSONAR
    val appName: String
    val appVersion: String
    val osVersion: String
    val language: String
    val device: String
    val deviceBrand: String
    val deviceModel: String
}
