package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share

import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import org.json.JSONObject

/**
 * All four fields are optional, and empty ones are left out of the shared text. If every field is
 * empty, nothing is shared and only an error is logged.
 */
interface InternetShareCommandManager {

    /**
     * Handles share service for Internet Command
     *
     * @param args - JSONObject that contains the elements (String type)
     * mainText     - Title of the text which will be shared (Ex: "Invite your family and loved
     * ones to control your alarms.")
     * secondaryText- Secondary text of the text which will be shared (Ex: "To activate him/her you
     * just have to tell him/her to follow these simple steps:")
     * storeUrl     - Play store url (Ex: market://details?id=com.jallatec.mymobile")
     * deeplink     - Deeplink to later follow Jallatec registration process
     * (Ex: invitation?code=XXXXXXX&source=pt-android)
     *
     */
    fun shareJallatecGuardianInvitation(args: JSONObject?, activity: MainOwaActivity)
}
