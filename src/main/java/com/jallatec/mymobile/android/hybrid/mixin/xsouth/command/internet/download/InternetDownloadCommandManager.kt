package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download

import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import org.json.JSONObject

/**
 * Both name and data are required. A missing or empty value is reported through onError rather
 * than thrown, and onError's message may be null.
 */
interface InternetDownloadCommandManager {

    /**
     * Handles downloading service for Internet Command
     *
     * @param args - JSONObject that contains the elements: should always have(String type)
     *  name - The name name ("MyFavoriteWeek.ics")
     *  data - The ics data (format example:

     "BEGIN:VCALENDAR
     PRODID:-//Example Inc.//Example Client//EN
     VERSION:2.0
     BEGIN:VEVENT
     UID:uid1@example.com
     DTSTAMP:19970714T170000Z
     ORGANIZER;CN=John Doe:MAILTO:john.doe@example.com
     DTSTART:19970714T170000Z
     DTEND:19970715T035959Z
     SUMMARY:Bastille Day Party
     GEO:48.85299;2.36885
     LOCATION:Somewhere
     END:VEVENT
     END:VCALENDAR"

     )
     *
     * Example full args: {"name":"name_of_file.ics","data":"BEGIN:VCALENDAR Blablabla....."}
     */
    fun handleDownloadIcsFile(
        args: JSONObject?,
        activity: MainOwaActivity,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    )
}
