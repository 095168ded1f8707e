/*
 * Looks up one stored region by its id through the manager's region store, running the lookup only
 * when compute is called.
 */
package com.dortelor.sdk.geofence;

import com.dortelor.sdk.util.LazyValue;

final class GeofenceLookupTask extends LazyValue {
    final GeofenceManager2 manager;
    final long regionId;

    public GeofenceLookupTask(GeofenceManager2 manager, long regionId) {
        this.manager = manager;
        this.regionId = regionId;
    }

    @Override
    public final Object compute() {
        return GeofenceManager2.getRegionStore(manager).find(regionId);
    }
}
