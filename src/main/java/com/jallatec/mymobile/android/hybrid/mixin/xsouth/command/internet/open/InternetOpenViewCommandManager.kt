package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open

import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import org.json.JSONObject

/**
 * With isBase64 true, data is decoded before it is written; otherwise it is written as text. The
 * name must resolve inside the app files directory.
 */
interface InternetOpenViewCommandManager {

    /**
     * Handles open view service for Internet Command.
     * The fileContent param"data": can be the file uncompressed format or base64 format.
     *
     * @param isBase64 - Weather the json param contains "data" uncompressed format or "data"
     * base64 format
     * @param args     - JSONObject contains the elements of should always have(String type)
     * "name"(the fileName) and "data" (the fileContent)
     * Full args example: {"name":"name_of_file.pdf","data":"JVBERi0x....."}
     */
    fun openPdf(isBase64: Boolean, args: JSONObject?, activity: MainOwaActivity, onSuccess: () -> Unit, onError: (String?) -> Unit)

}
