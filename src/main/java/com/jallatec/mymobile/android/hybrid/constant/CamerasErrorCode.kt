package com.jallatec.mymobile.android.hybrid.constant

/**
 * Error codes the cameras service sends to the web app as {"Code": code}. The numbers are this
 * side's own: the tree holds no table of the web app's values.
 */
enum class CamerasErrorCode(val code: Int) {
    UNKNOWN(0),
    SERIAL_NUMBER_UNKNOWN(1),
    CAMERA_OFFLINE(2),
    NO_CAMERAS(3),
    NO_XMPP_CONNECTION(4),
    SETTINGS_UNKNOWN(5),
    IPC_COMMAND_ERROR(6),
    WIFI_NETWORK_NOT_VALID(7),
    WIFI_CONNECT_TO_HOTSPOT_FAIL(8),
    WIFI_CONNECT_TO_HOTSPOT_TIMEOUT(9),
    GET_STREAM_ORION_PETITION_FAILED(10),
    GET_STREAM_ORION_PETITION_JSON_INCORRECT(11),
}
