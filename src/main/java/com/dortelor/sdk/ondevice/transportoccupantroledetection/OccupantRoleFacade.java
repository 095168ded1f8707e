/*
 * Entry point for occupant-role detection that forwards the transport type, the start and end
 * detection uptimes and the waypoint list unchanged to the module from getModule, and returns its
 * role; DefaultOccupantRoleDetector ignores all of these inputs.
 */
package com.dortelor.sdk.ondevice.transportoccupantroledetection;

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint;
import com.dortelor.sdk.inject.ModuleComponent;

import java.util.List;

public class OccupantRoleFacade extends ModuleComponent<DefaultOccupantRoleDetector> {
    public OccupantRoleFacade() {
        super(DefaultOccupantRoleDetector.class);
    }

    public OccupantRole detectOccupantRole(TransportChangeType transportType, long startDetectionUptime, long endDetectionUptime, List<TransportWaypoint> waypoints) {
        return getModule().detectOccupantRole(transportType, startDetectionUptime, endDetectionUptime, waypoints);
    }
}
