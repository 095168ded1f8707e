package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.smooth

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType

internal fun SmoothScoreCalculator.countHarshEvents(
    transportId: String,
    transportStartTime: Long,
    transportEndTime: Long,
    transportType: TransportChangeType
): SmoothScoreFormulaVariables? {
    val windows = this.harshDrivingEvaluationEventsProvider.findEvaluations(
        transportStartTime,
        transportEndTime
    )
        .filter {
            // Other transports drop windows with no car evaluation, so those windows count neither as
            // harsh nor toward the total. Motorcycle transports keep all windows.
            transportType.isMotorcycleTransport() || it.carEvaluation != null
        }
    if (windows.isEmpty()) {
        // The filtering above could remove some windows, so re-check that the list still contains
        // the windows.
        this.logger.info("Skipping the smooth score calculation for the transport %s: no harsh driving evaluations found.".format(
            transportId
        ))
        return null
    }
    val isMotorcycle = transportType.isMotorcycleTransport()
    // A window whose chosen entry type is null stays in the total but is not counted as harsh.
    val harshEventsCount = windows.count { window ->
        val harshEvents = if (isMotorcycle) {
            window.motorcycleEvaluation
        } else {
            window.carEvaluation
        }
        // Check if the event type is a harsh event.
        harshEvents != null && harshEvents.isHarshEvent()
    }
    // windowsCount is at least one here, so the calculators can divide by it.
    return SmoothScoreFormulaVariables(
        harshEventsCount,
        windows.size
    )
}
