package com.dortelor.sdk.ondevice.transportoccupantroledetection;

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.OccupantRoleInternal;

/**
 * The occupant role detected for a transport. FACTORY builds the role of a transport nothing was
 * detected for: unavailable.
 */
public final class OccupantRole {

    public interface Factory {
        OccupantRole create();
    }

    public static final Factory FACTORY = () -> new OccupantRole(OccupantRoleInternal.UNAVAILABLE);

    private final OccupantRoleInternal role;

    public OccupantRole(OccupantRoleInternal role) {
        this.role = role;
    }

    public OccupantRoleInternal getRole() {
        return role;
    }
}
