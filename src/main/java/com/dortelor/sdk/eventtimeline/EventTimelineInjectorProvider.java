/*
 * Maps a requested type to the concrete service the injector should build: DataSyncComponent maps
 * to DataSyncService, and DefaultTransportType maps to EventTimelineService.
 */
package com.dortelor.sdk.eventtimeline;

import androidx.annotation.Nullable;

import com.dortelor.sdk.inject.InjectComponent;
import com.dortelor.sdk.inject.Injector;
import com.dortelor.sdk.ondevice.datasync.DataSyncComponent;
import com.dortelor.sdk.ondevice.datasyncing.DataSyncService;
import com.dortelor.sdk.ondevice.timeline.DefaultTransportType;

import java.util.List;

public class EventTimelineInjectorProvider implements InjectComponent {
    @Override
    @Nullable
    public <T> T provide(Class<T> comparisonType, @Nullable Class callerType, int instanceId, List<Class> scheduler) {
        // Types are compared by identity, so only this exact class object matches, not a subtype.
        if (comparisonType == DataSyncComponent.class) {
            return Injector.create(DataSyncService.class, callerType, instanceId, scheduler);
        }

        if (comparisonType == DefaultTransportType.class) {
            return Injector.create(EventTimelineService.class, callerType, instanceId, scheduler);
        }

        // Any other requested type gets null.
        return null;
    }
}
