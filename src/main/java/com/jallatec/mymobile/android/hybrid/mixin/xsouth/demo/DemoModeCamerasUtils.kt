/*
 * Builds a fixed list of demo cameras for a country, for use without real devices. The String
 * overload turns the name into a CountryName and delegates to the CountryName overload. That
 * overload creates four camera objects with hard-coded identifiers, marks each one online and
 * returns the subset chosen for the country. The file-level JvmName exposes these functions to
 * Java callers through a class named DemoModeCamerasUtils.
 */
@file:JvmName("DemoModeCamerasUtils")

package com.jallatec.mymobile.android.hybrid.mixin.xsouth.demo

import android.content.Context

import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraArloCatalogOld
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraArloCustomOld
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraOld
import com.jallatec.mymobile.android.xstranslation.R

/**
 * Parsing goes through fromStringOrDefault, so a string that matches no country still produces a
 * CountryName, and the call returns a camera list instead of failing.
 */
fun getCountryCameras(country: String, context: Context): List<XSCameraOld> {
    return getCountryCameras(CountryName.fromStringOrDefault(country), context = context)
}

fun getCountryCameras(country: CountryName, context: Context): List<XSCameraOld> {

    // All four cameras are built on every call, even when the chosen country returns only camera1.
    // The aliases of camera1, camera2 and camera4 come from string resources, so they follow the
    // context's locale.
    val camera1 = XSCameraOld(
        CameraSamsung(
            "",
            alias = context.getString(R.string.XS_DEMOMODE_CAMERA_N1_ALIAS),
            serial = "DEMO_CAM_1",
            password = "*******"
        )
    ).apply {
        setJID("democam1@server.com/SNH6415BN")
        setModel("MODEL_SNH_C6415BN")
        setOnline(true)
    }

    val camera2 = XSCameraOld(
        CameraSamsung(
            "",
            alias = context.getString(R.string.XS_DEMOMODE_CAMERA_6430_ALIAS),
            serial = "DEMO_CAM_2",
            password = "*******"
        )
    ).apply {
        setJID("democam1@server.com/SNH6430BN")
        setModel("MODEL_SNH_C6430BN")
        setOnline(true)
    }

    // camera3 gets a literal alias rather than a resource string, so its alias stays the same in
    // every locale.
    val camera3 = XSCameraArloCustomOld(
        CameraSamsung(
            "",
            alias = "salon",
            serial = "2CUQ33L",
            password = "*******",
        ),
        "QR05",
        "106",
        true
    ).apply {
        setJID("QR05")
        setModel("ARLO CUSTOM")
        setOnline(true)
    }

    val camera4 = XSCameraArloCatalogOld(
        CameraSamsung(
            "",
            alias = context.getString(R.string.XS_DEMOMODE_CAMERA_6430_ALIAS),
            serial = "DEMO_CAM_2",
            password = "*******",
        ),
        "LOW",
        true,
        "ONLINE",
        "2021-06-24T12:42:44.945Z",
        "A2R19C7DBC14E",
        "https://i.pinimg.com/550x/b9/fc/1f/b9fc1f34a45d3aca9352be0a83487935.jpg",
        "VA01",
        "2021-07-05T19:20:21.166Z",
        "Example-Smart",
        true
    ).apply {
        setJID("A2R19C7DBC14E")
        setModel("VMC4030P")
        setOnline(true)
    }

    // Spain returns all four cameras in the order camera1, camera2, camera4, camera3, and Portugal
    // returns camera1 and camera2. Every other country, whether listed here or not, returns only
    // camera1.
    return when(country) {
        CountryName.COUNTRY_NAME_PORTUGAL -> listOf(camera1, camera2)
        CountryName.COUNTRY_NAME_SPAIN -> listOf(camera1, camera2, camera4, camera3)
        CountryName.COUNTRY_NAME_ITALY -> listOf(camera1)
        CountryName.COUNTRY_NAME_FRANCE -> listOf(camera1)
        CountryName.COUNTRY_NAME_UK -> listOf(camera1)
        CountryName.COUNTRY_NAME_PERU -> listOf(camera1)
        else -> {
            listOf(camera1)
        }
    }
}
