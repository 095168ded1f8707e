/*
 * Turns each alarm-manager message type into user-facing text by looking up a localized string
 * resource in the translation module. The single extension function is a pure lookup that reads
 * only the receiver and the given context's resources, and it holds no state. Because the when is
 * the returned expression with no else branch, it has to cover every message type. A new type will
 * therefore not compile until it gets a string here.
 */
package com.jallatec.mymobile.android.lite.alarm.mapper

import android.content.Context
import com.jallatec.mymobile.android.presentation.lite.alarm.AlarmManagerMessageType
import com.jallatec.mymobile.android.xstranslation.R

/**
 * Resolves the text with the caller's context, so the result follows that context's locale and
 * configuration. Despite the name, it also returns success and progress messages such as
 * RequestSent and Disarmed.Success, not only errors.
 */
fun AlarmManagerMessageType.mapToErrorMessage(context: Context): String {
    // Each branch is an equality check against one value, tried in order until the first match. If
    // a case is listed twice, the later branch can never be reached.
    return when (this) {
        // Only the APT members Two, Four, Five and Six have branches. Each maps to the resource
        // with the same digit; for example, APT.Four maps to alarm_manager_errapt4.
        AlarmManagerMessageType.APT.Two -> context.getString(R.string.alarm_manager_errapt2)
        AlarmManagerMessageType.APT.Four -> context.getString(R.string.alarm_manager_errapt4)
        AlarmManagerMessageType.APT.Five -> context.getString(R.string.alarm_manager_errapt5)
        AlarmManagerMessageType.APT.Six -> context.getString(R.string.alarm_manager_errapt6)
        // ATP members Two through Six map the same way, by digit, to the erratp resources.
        AlarmManagerMessageType.ATP.Two -> context.getString(R.string.alarm_manager_erratp2)
        AlarmManagerMessageType.ATP.Three -> context.getString(R.string.alarm_manager_erratp3)
        AlarmManagerMessageType.ATP.Four -> context.getString(R.string.alarm_manager_erratp4)
        AlarmManagerMessageType.ATP.Five -> context.getString(R.string.alarm_manager_erratp5)
        AlarmManagerMessageType.ATP.Six -> context.getString(R.string.alarm_manager_erratp6)
        // DCA lists One, Two, Four and Five, each matched to the errdca resource with the same
        // digit.
        AlarmManagerMessageType.DCA.One -> context.getString(R.string.alarm_manager_errdca1)
        AlarmManagerMessageType.DCA.Two -> context.getString(R.string.alarm_manager_errdca2)
        AlarmManagerMessageType.DCA.Four -> context.getString(R.string.alarm_manager_errdca4)
        AlarmManagerMessageType.DCA.Five -> context.getString(R.string.alarm_manager_errdca5)
        // USM runs from One to Seventeen without gaps. Unlike the groups above, its resource names
        // drop the err prefix, so USM.Twelve reads alarm_manager_usm12.
        AlarmManagerMessageType.USM.One -> context.getString(R.string.alarm_manager_usm1)
        AlarmManagerMessageType.USM.Two -> context.getString(R.string.alarm_manager_usm2)
        AlarmManagerMessageType.USM.Three -> context.getString(R.string.alarm_manager_usm3)
        AlarmManagerMessageType.USM.Four -> context.getString(R.string.alarm_manager_usm4)
        AlarmManagerMessageType.USM.Five -> context.getString(R.string.alarm_manager_usm5)
        AlarmManagerMessageType.USM.Six -> context.getString(R.string.alarm_manager_usm6)
        AlarmManagerMessageType.USM.Seven -> context.getString(R.string.alarm_manager_usm7)
        AlarmManagerMessageType.USM.Eight -> context.getString(R.string.alarm_manager_usm8)
        AlarmManagerMessageType.USM.Nine -> context.getString(R.string.alarm_manager_usm9)
        AlarmManagerMessageType.USM.Ten -> context.getString(R.string.alarm_manager_usm10)
        AlarmManagerMessageType.USM.Eleven -> context.getString(R.string.alarm_manager_usm11)
        AlarmManagerMessageType.USM.Twelve -> context.getString(R.string.alarm_manager_usm12)
        AlarmManagerMessageType.USM.Thirteen -> context.getString(R.string.alarm_manager_usm13)
        AlarmManagerMessageType.USM.Fourteen -> context.getString(R.string.alarm_manager_usm14)
        AlarmManagerMessageType.USM.Fifteen -> context.getString(R.string.alarm_manager_usm15)
        AlarmManagerMessageType.USM.Sixteen -> context.getString(R.string.alarm_manager_usm16)
        AlarmManagerMessageType.USM.Seventeen -> context.getString(R.string.alarm_manager_usm17)
        // Generic cases map to resources named after the case rather than a number. NotFound is
        // the exception to direct naming: it uses the status_not_found resource.
        AlarmManagerMessageType.Generic.MgOpenZone -> context.getString(R.string.alarm_manager_error_mg_open_zone)
        AlarmManagerMessageType.Generic.MpjException -> context.getString(R.string.alarm_manager_error_mpj_exception)
        AlarmManagerMessageType.Generic.NoResponseToRequest -> context.getString(R.string.alarm_manager_error_no_response_to_request)
        AlarmManagerMessageType.Generic.PetitionRunningWithCost -> context.getString(R.string.alarm_manager_error_petition_running_with_cost)
        AlarmManagerMessageType.Generic.ProtomSession -> context.getString(R.string.alarm_manager_error_protom_session)
        AlarmManagerMessageType.Generic.NotFound -> context.getString(R.string.alarm_manager_error_status_not_found)
        AlarmManagerMessageType.Generic.Request -> context.getString(R.string.alarm_manager_error_request)
        // From here on, top-level and grouped types are mixed. The resource name is not always the
        // case name in snake case, so check each line when renaming strings.
        AlarmManagerMessageType.AlarmProcessError -> context.getString(R.string.alarm_manager_alarm_process_error)
        AlarmManagerMessageType.SOPAParseError -> context.getString(R.string.alarm_manager_sopa_parse_error)
        // StatusPanel branches appear here and again after the annex cases, so search for the
        // whole group when adding a member.
        AlarmManagerMessageType.StatusPanel.ActivePerimetralAlarmMsg -> context.getString(R.string.alarm_manager_status_panel_active_perimetral_alarm_msg)
        AlarmManagerMessageType.StatusActiveAlarmMsg -> context.getString(R.string.alarm_manager_status_active_alarm_msg)
        AlarmManagerMessageType.Armed.Annex -> context.getString(R.string.alarm_manager_armed_annex)
        AlarmManagerMessageType.Disarmed.Annex -> context.getString(R.string.alarm_manager_disarmed_annex)
        AlarmManagerMessageType.StatusPanel.ArmedAnnexMsg -> context.getString(R.string.alarm_manager_status_panel_armed_annex_msg)
        AlarmManagerMessageType.StatusPanel.ArmedPartial -> context.getString(R.string.alarm_manager_status_panel_armed_partial)
        AlarmManagerMessageType.StatusPanel.ArmedPartialPlusPerimeter -> context.getString(R.string.alarm_manager_status_panel_armed_partial_plus_perimeter)
        AlarmManagerMessageType.InactiveAlarm -> context.getString(R.string.alarm_manager_inactive_alarm)
        AlarmManagerMessageType.InvalidHttp -> context.getString(R.string.alarm_manager_invalid_http)
        // Disarmed.Success drops its Success part and reads alarm_manager_disarmed, while
        // Disarmed.Annex above keeps its suffix in the resource name.
        AlarmManagerMessageType.Disarmed.Success -> context.getString(R.string.alarm_manager_disarmed)
        AlarmManagerMessageType.PhotoRequest.Success -> context.getString(R.string.alarm_manager_photo_request_success)
        AlarmManagerMessageType.Armed.Partial -> context.getString(R.string.alarm_manager_armed_partial)
        // Active cases pair one to one with resources that repeat the case name in snake case. For
        // example, PartialNightPlusAnnex maps to alarm_manager_active_partial_night_plus_annex.
        AlarmManagerMessageType.Active.PartialDayAlarm -> context.getString(R.string.alarm_manager_active_partial_day_alarm)
        AlarmManagerMessageType.Active.PartialDayPlusAnnex -> context.getString(R.string.alarm_manager_active_partial_day_plus_annex)
        AlarmManagerMessageType.Active.PartialDayPlusPerimeter -> context.getString(R.string.alarm_manager_active_partial_day_plus_perimeter)
        AlarmManagerMessageType.Active.PartialDayPlusPerimeterPlusAnnex -> context.getString(R.string.alarm_manager_active_partial_day_plus_perimeter_plus_annex)
        AlarmManagerMessageType.Active.PartialNightAlarm -> context.getString(R.string.alarm_manager_active_partial_night_alarm)
        AlarmManagerMessageType.Active.PartialNightPlusAnnex -> context.getString(R.string.alarm_manager_active_partial_night_plus_annex)
        AlarmManagerMessageType.Active.PartialNightPlusPerimeter -> context.getString(R.string.alarm_manager_active_partial_night_plus_perimeter)
        AlarmManagerMessageType.Active.PartialNightPlusPerimeterPlusAnnex -> context.getString(R.string.alarm_manager_active_partial_night_plus_perimeter_plus_annex)
        AlarmManagerMessageType.Armed.Perimeter -> context.getString(R.string.alarm_manager_armed_perimeter)
        AlarmManagerMessageType.Active.PerimeterPlusAlarm -> context.getString(R.string.alarm_manager_active_perimeter_plus_alarm)
        AlarmManagerMessageType.Active.PerimeterPlusAnnex -> context.getString(R.string.alarm_manager_active_perimeter_plus_annex)
        AlarmManagerMessageType.PhotoRequest.Processing -> context.getString(R.string.alarm_manager_photo_request_processing)
        // RequestProcessed and RequestProcessing swap their word order in the resources,
        // processed_request and processing_request, while RequestSent keeps its order.
        AlarmManagerMessageType.RequestProcessed -> context.getString(R.string.alarm_manager_processed_request)
        AlarmManagerMessageType.RequestProcessing -> context.getString(R.string.alarm_manager_processing_request)
        AlarmManagerMessageType.RequestSent -> context.getString(R.string.alarm_manager_request_sent)
        AlarmManagerMessageType.Armed.Total -> context.getString(R.string.alarm_manager_armed_total)
        AlarmManagerMessageType.Active.TotalPlusAnnex -> context.getString(R.string.alarm_manager_active_total_plus_annex)
        AlarmManagerMessageType.Active.TotalPlusPerimeterPlusAnnex -> context.getString(R.string.alarm_manager_active_total_plus_perimeter_plus_annex)
        AlarmManagerMessageType.Active.Unknown -> context.getString(R.string.alarm_manager_active_unknown)
        // The top-level Unknown has no alarm-specific text and falls back to the shared
        // XS_ERROR_OCCURED_TRY_AGAIN resource. Active.Unknown above, by contrast, has its own
        // string.
        AlarmManagerMessageType.Unknown-> context.getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN)
    }
}
