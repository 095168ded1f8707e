/*
 * Default occupant-role detector that ignores the transport type, the uptime window and the
 * waypoints, and returns whatever OccupantRole.FACTORY.create() builds on each call.
 */
package com.dortelor.sdk.ondevice.transportoccupantroledetection;

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint;
import com.dortelor.sdk.inject.Injectable;

import java.util.List;

public class DefaultOccupantRoleDetector implements Injectable {

    public OccupantRole detectOccupantRole(TransportChangeType transportType, long startDetectionUptime,
                                           long endDetectionUptime, List<TransportWaypoint> waypoints) {
        return OccupantRole.FACTORY.create();
    }

}
