/*
 * A closed set of camera error and cancellation cases, each a singleton object carrying a fixed
 * message string. Because the class is sealed, a when over it can be exhaustive without an else.
 * The string need not match the object name: MalformedParameters carries malformedUrl and
 * UrlErrorString carries missingClipUrl.
 */
package com.jallatec.mymobile.android.hybrid.constant

sealed class CamerasErrorMessage(
    val message: String,
) {
    object AnyPlayerError : CamerasErrorMessage("anyPlayerError")

    object CameraOffline : CamerasErrorMessage("cameraOffline")

    object ConnectionLost : CamerasErrorMessage("connectionLost")

    object MalformedParameters : CamerasErrorMessage("malformedUrl")

    object NoDataReceived : CamerasErrorMessage("noDataReceived")

    object SerialNumberUnknown : CamerasErrorMessage("serialNumberUnknown")

    object UnknownError : CamerasErrorMessage("unknownError")

    object WrongParameters : CamerasErrorMessage("wrongParameters")

    object WrongRatio : CamerasErrorMessage("wrongRatio")

    object UrlErrorString : CamerasErrorMessage("missingClipUrl")

    object ExternalStoragePermission : CamerasErrorMessage("WriteExternalStoragePermissionError")

    object CancelBackButton : CamerasErrorMessage("App Back Cameras List")

    object CancelTerminate : CamerasErrorMessage("App Terminate Cameras List")

    object CancelBackground : CamerasErrorMessage("App Background Cameras List")

}
