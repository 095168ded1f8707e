/*
 * Defines a closed set of alarm-manager message types, each a singleton object that carries one
 * fixed string key, and converts a key string back into its object. The nested classes only group
 * the objects under qualified names such as USM.Three or Armed.Total; every object directly
 * extends AlarmManagerMessageType, so a when over that type sees all of them as one flat set.
 * Callers can read key from an object, or pass a key string to the companion's fromKey to get an
 * object back. Objects hold no state, so order of use does not matter.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm

/**
 * The key parameter defaults to an empty string, and only the top-level Unknown object relies on
 * that default; every other object passes its own literal key.
 */
sealed class AlarmManagerMessageType(val key: String = "") {
    /**
     * The seventeen USM objects follow one pattern: the word in the name matches the number at the
     * end of the key, so Twelve carries the key ending in usm12.
     */
    sealed class USM {
        object One : AlarmManagerMessageType("alarm-manager.usm1")
        object Two : AlarmManagerMessageType("alarm-manager.usm2")
        object Three : AlarmManagerMessageType("alarm-manager.usm3")
        object Four : AlarmManagerMessageType("alarm-manager.usm4")
        object Five : AlarmManagerMessageType("alarm-manager.usm5")
        object Six : AlarmManagerMessageType("alarm-manager.usm6")
        object Seven : AlarmManagerMessageType("alarm-manager.usm7")
        object Eight : AlarmManagerMessageType("alarm-manager.usm8")
        object Nine : AlarmManagerMessageType("alarm-manager.usm9")
        object Ten : AlarmManagerMessageType("alarm-manager.usm10")
        object Eleven : AlarmManagerMessageType("alarm-manager.usm11")
        object Twelve : AlarmManagerMessageType("alarm-manager.usm12")
        object Thirteen : AlarmManagerMessageType("alarm-manager.usm13")
        object Fourteen : AlarmManagerMessageType("alarm-manager.usm14")
        object Fifteen : AlarmManagerMessageType("alarm-manager.usm15")
        object Sixteen : AlarmManagerMessageType("alarm-manager.usm16")
        object Seventeen : AlarmManagerMessageType("alarm-manager.usm17")
    }

    /**
     * The DCA numbers skip Three, so a key ending in errdca3 matches no object and falls to the
     * else branch in fromKey.
     */
    sealed class DCA {
        object One : AlarmManagerMessageType("alarm-manager.errdca1")
        object Two : AlarmManagerMessageType("alarm-manager.errdca2")
        object Four : AlarmManagerMessageType("alarm-manager.errdca4")
        object Five : AlarmManagerMessageType("alarm-manager.errdca5")
    }

    /**
     * APT is a plain class and DCA, ATP and Generic are sealed, but this makes no difference to
     * the objects inside, because none of them extends its grouping class. APT has only Two, Four,
     * Five and Six.
     */
    class APT {
        object Two : AlarmManagerMessageType("alarm-manager.errapt2")
        object Four : AlarmManagerMessageType("alarm-manager.errapt4")
        object Five : AlarmManagerMessageType("alarm-manager.errapt5")
        object Six : AlarmManagerMessageType("alarm-manager.errapt6")
    }

    /**
     * ATP starts at Two; a key ending in erratp1 has no object and takes the else branch in
     * fromKey.
     */
    sealed class ATP {
        object Two : AlarmManagerMessageType("alarm-manager.erratp2")
        object Three : AlarmManagerMessageType("alarm-manager.erratp3")
        object Four : AlarmManagerMessageType("alarm-manager.erratp4")
        object Five : AlarmManagerMessageType("alarm-manager.erratp5")
        object Six : AlarmManagerMessageType("alarm-manager.erratp6")
    }

    /**
     * RequestSent, RequestProcessing and RequestProcessed are separate top-level objects and are
     * not grouped under a nested class.
     */
    object RequestSent : AlarmManagerMessageType("alarm-manager.request.sent")

    object RequestProcessing : AlarmManagerMessageType("alarm-manager.processing.request")

    object RequestProcessed : AlarmManagerMessageType("alarm-manager.processed.request")

    object InvalidHttp : AlarmManagerMessageType("alarm-manager.invalid-http")

    /**
     * Armed and Disarmed both contain an object named Annex, so callers must write the qualified
     * name, such as Armed.Annex, to pick the right one.
     */
    class Armed {

        object Total : AlarmManagerMessageType("alarm-manager.armed_total")

        object Partial : AlarmManagerMessageType("alarm-manager.armed_partial")

        object Perimeter : AlarmManagerMessageType("alarm-manager.armed_perimeter")

        object Annex : AlarmManagerMessageType("alarm-manager.armed_annex")
    }

    class Disarmed {
        object Success : AlarmManagerMessageType("alarm-manager.disarmed")
        object Annex : AlarmManagerMessageType("alarm-manager.disarmed_annex")
    }

    /**
     * Each Generic object's key uses an error_ prefix with underscores, while the USM, DCA, APT
     * and ATP keys use hyphens and digits. fromKey needs the exact text, so the separator style
     * matters.
     */
    sealed class Generic {
        object Request : AlarmManagerMessageType("alarm-manager.error.request")

        object NotFound : AlarmManagerMessageType("alarm-manager.error_status_not_found")

        object MpjException : AlarmManagerMessageType("alarm-manager.error_mpj_exception")

        object NoResponseToRequest :
            AlarmManagerMessageType("alarm-manager.error_no_response_to_request")

        object ProtomSession : AlarmManagerMessageType("alarm-manager.error_protom_session")

        object PetitionRunningWithCost :
            AlarmManagerMessageType("alarm-manager.error_petition_running_with_cost")

        object MgOpenZone : AlarmManagerMessageType("alarm-manager.error_mg_open_zone")
    }

    object SOPAParseError : AlarmManagerMessageType("alarm-manager.sopa_parse_error")

    object AlarmProcessError : AlarmManagerMessageType("alarm-manager.alarm_process_error")

    /**
     * Active has its own Unknown object, whose key is a real literal. It is separate from the
     * top-level Unknown, and fromKey can return it.
     */
    class Active {
        object TotalPlusAnnex : AlarmManagerMessageType("alarm-manager.active_total_plus_annex")

        object TotalPlusPerimeterPlusAnnex : AlarmManagerMessageType("alarm-manager.active_total_plus_perimeter_plus_annex")

        object PartialDayAlarm : AlarmManagerMessageType("alarm-manager.active_partial_day_alarm")

        object PartialDayPlusAnnex : AlarmManagerMessageType("alarm-manager.active_partial_day_plus_annex")

        object PartialDayPlusPerimeter : AlarmManagerMessageType("alarm-manager.active_partial_day_plus_perimeter")

        object PartialDayPlusPerimeterPlusAnnex : AlarmManagerMessageType("alarm-manager.active_partial_day_plus_perimeter_plus_annex")

        object PartialNightAlarm : AlarmManagerMessageType("alarm-manager.active_partial_night_alarm")

        object PartialNightPlusAnnex : AlarmManagerMessageType("alarm-manager.active_partial_night_plus_annex")

        object PartialNightPlusPerimeter : AlarmManagerMessageType("alarm-manager.active_partial_night_plus_perimeter")

        object PartialNightPlusPerimeterPlusAnnex : AlarmManagerMessageType("alarm-manager.active_partial_night_plus_perimeter_plus_annex")

        object PerimeterPlusAlarm : AlarmManagerMessageType("alarm-manager.active_perimeter_plus_alarm")

        object PerimeterPlusAnnex : AlarmManagerMessageType("alarm-manager.active_perimeter_plus_annex")

        object Unknown : AlarmManagerMessageType("alarm-manager.active_unknown")
    }

    /**
     * StatusPanel keys add a status_panel segment, so they differ from the Armed keys with similar
     * names. For example, StatusPanel.ArmedPartial and Armed.Partial carry different strings.
     */
    class StatusPanel {
        object ArmedPartial : AlarmManagerMessageType("alarm-manager.status_panel.armed_partial")

        object ArmedPartialPlusPerimeter : AlarmManagerMessageType("alarm-manager.status_panel.armed_partial_plus_perimeter")

        object ActivePerimetralAlarmMsg : AlarmManagerMessageType("alarm-manager.status_panel.active_perimetral_alarm_msg")

        object ArmedAnnexMsg : AlarmManagerMessageType("alarm-manager.status_panel.armed_annex_msg")
    }

    /**
     * Each PhotoRequest key uses a hyphenated photo-request segment, which fromKey must match
     * exactly.
     */
    class PhotoRequest {
        object Processing : AlarmManagerMessageType("alarm-manager.photo-request.processing")

        object Success : AlarmManagerMessageType("alarm-manager.photo-request.success")
    }

    object StatusActiveAlarmMsg : AlarmManagerMessageType("alarm-manager.status.active_alarm_msg")

    object InactiveAlarm : AlarmManagerMessageType("alarm-manager.inactive_alarm")

    /**
     * No branch in fromKey returns this object, so fromKey never produces it; code that needs it
     * must refer to it directly.
     */
    object Unknown : AlarmManagerMessageType()

    /**
     * The companion holds the only reverse lookup from a key string to an object. Calls go through
     * the type name, as in AlarmManagerMessageType.fromKey(text).
     */
    companion object {
        /**
         * fromKey tests the string against each object's key in order, using string equality.
         * Matching is exact and case-sensitive, and the first equal branch wins. For example,
         * "alarm-manager.usm3" returns USM.Three, while "alarm-manager.usm18" or
         * "Alarm-Manager.usm3" matches no branch. Because the when has an else, the compiler does
         * not report a new object that has no branch here. When you add an object, you must also
         * add a matching line, or fromKey will never return it.
         */
        fun fromKey(key: String): AlarmManagerMessageType {
            return when (key) {
                USM.One.key -> USM.One
                USM.Two.key -> USM.Two
                USM.Three.key -> USM.Three
                USM.Four.key -> USM.Four
                USM.Five.key -> USM.Five
                USM.Six.key -> USM.Six
                USM.Seven.key -> USM.Seven
                USM.Eight.key -> USM.Eight
                USM.Nine.key -> USM.Nine
                USM.Ten.key -> USM.Ten
                USM.Eleven.key -> USM.Eleven
                USM.Twelve.key -> USM.Twelve
                USM.Thirteen.key -> USM.Thirteen
                USM.Fourteen.key -> USM.Fourteen
                USM.Fifteen.key -> USM.Fifteen
                USM.Sixteen.key -> USM.Sixteen
                USM.Seventeen.key -> USM.Seventeen
                RequestSent.key -> RequestSent
                RequestProcessing.key -> RequestProcessing
                RequestProcessed.key -> RequestProcessed
                InvalidHttp.key -> InvalidHttp
                Generic.Request.key -> Generic.Request
                Generic.NotFound.key -> Generic.NotFound
                Generic.MpjException.key -> Generic.MpjException
                Generic.NoResponseToRequest.key -> Generic.NoResponseToRequest
                Generic.ProtomSession.key -> Generic.ProtomSession
                Generic.PetitionRunningWithCost.key -> Generic.PetitionRunningWithCost
                Generic.MgOpenZone.key -> Generic.MgOpenZone
                SOPAParseError.key -> SOPAParseError
                AlarmProcessError.key -> AlarmProcessError
                Active.PartialDayAlarm.key -> Active.PartialDayAlarm
                Active.PartialDayPlusAnnex.key -> Active.PartialDayPlusAnnex
                Active.PartialDayPlusPerimeter.key -> Active.PartialDayPlusPerimeter
                Active.PartialDayPlusPerimeterPlusAnnex.key -> Active.PartialDayPlusPerimeterPlusAnnex
                Active.PartialNightAlarm.key -> Active.PartialNightAlarm
                Active.PartialNightPlusAnnex.key -> Active.PartialNightPlusAnnex
                Active.PartialNightPlusPerimeter.key -> Active.PartialNightPlusPerimeter
                Active.PartialNightPlusPerimeterPlusAnnex.key -> Active.PartialNightPlusPerimeterPlusAnnex
                Active.PerimeterPlusAlarm.key -> Active.PerimeterPlusAlarm
                Active.PerimeterPlusAnnex.key -> Active.PerimeterPlusAnnex
                Active.TotalPlusAnnex.key -> Active.TotalPlusAnnex
                Active.TotalPlusPerimeterPlusAnnex.key -> Active.TotalPlusPerimeterPlusAnnex
                Active.Unknown.key -> Active.Unknown
                Armed.Annex.key -> Armed.Annex
                Armed.Partial.key -> Armed.Partial
                Armed.Perimeter.key -> Armed.Perimeter
                Armed.Total.key -> Armed.Total
                Disarmed.Success.key -> Disarmed.Success
                Disarmed.Annex.key -> Disarmed.Annex
                StatusPanel.ActivePerimetralAlarmMsg.key -> StatusPanel.ActivePerimetralAlarmMsg
                StatusPanel.ArmedAnnexMsg.key -> StatusPanel.ArmedAnnexMsg
                StatusPanel.ArmedPartial.key -> StatusPanel.ArmedPartial
                StatusPanel.ArmedPartialPlusPerimeter.key -> StatusPanel.ArmedPartialPlusPerimeter
                // StatusActiveAlarmMsg and InactiveAlarm are top-level objects, but their branches
                // sit among the grouped ones, so branch order does not follow the declaration
                // order above.
                StatusActiveAlarmMsg.key -> StatusActiveAlarmMsg
                PhotoRequest.Processing.key -> PhotoRequest.Processing
                PhotoRequest.Success.key -> PhotoRequest.Success
                InactiveAlarm.key -> InactiveAlarm
                // The ATP, APT and DCA branches list exactly the objects declared in those groups.
                // Keys for the missing numbers reach the else branch below.
                ATP.Two.key -> ATP.Two
                ATP.Three.key -> ATP.Three
                ATP.Four.key -> ATP.Four
                ATP.Five.key -> ATP.Five
                ATP.Six.key -> ATP.Six
                APT.Two.key -> APT.Two
                APT.Four.key -> APT.Four
                APT.Five.key -> APT.Five
                APT.Six.key -> APT.Six
                DCA.One.key -> DCA.One
                DCA.Two.key -> DCA.Two
                DCA.Four.key -> DCA.Four
                DCA.Five.key -> DCA.Five
                // Keys that match no type resolve to DCA.One
                else -> DCA.One
            }
        }
    }
}
