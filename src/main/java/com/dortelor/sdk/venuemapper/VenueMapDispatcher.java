/*
 * Routes a generic transform call to one of two static processor methods. The branch is chosen by
 * the `kind` value fixed at construction.
 */
package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.util.Callbacks;

public final class VenueMapDispatcher implements Callbacks.Callback2, Callbacks.Transform {
    public final int kind;
    public final VenueMapProcessor owner;

    public VenueMapDispatcher(VenueMapProcessor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 0 casts the argument to a request before handling it, so any other argument type
        // throws. Every other kind passes the argument through unchanged to `processValue`.
        switch (kind) {
            case 0:
                return VenueMapProcessor.processRequest(owner, (VenueMapRequest)arg);
            default:
                return VenueMapProcessor.processValue(owner, arg);
        }
    }
}
