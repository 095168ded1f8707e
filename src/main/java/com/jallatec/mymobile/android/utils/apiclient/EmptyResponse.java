/*
 * Payload type for API calls that return no data: it writes an empty DataMap, ignores any map it
 * reads, and spawn returns null.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import com.google.android.gms.wearable.DataMap;
import com.jallatec.mymobile.android.utils.dataservice.wearable.WearDataMappable;

/**
 * Api response that does not contain data payload, just status.
 */
public class EmptyResponse implements WearDataMappable {

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public WearDataMappable spawn() {
        return null;
    }

    @Override
    public void readMap(final DataMap dataMap) {
    }

    @Override
    public DataMap writeMap() {
        return new DataMap();
    }

}
