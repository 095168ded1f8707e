/*
 * Converts crash entries into crash-event annotations, one per entry, for the marker loop in
 * TimelineMarkerBuilder. Each optional field of the entry is copied only when present, scaled to
 * an integer: coordinates by a million, the other measures by a hundred. The casts truncate toward
 * zero. Model descriptions become a list through toThriftModels. Unlike the state builders,
 * buildMarker has no null path, so every crash entry that reaches it yields a marker.
 */
package com.dortelor.sdk.eventtimeline.payload.creation.builder;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.timelinemarkers.Annotation;
import com.dortelor.core.model.thrift.timelinemarkers.common.GeoLocation;
import com.dortelor.core.model.thrift.timelinemarkers.common.OnDeviceMLModel;
import com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent;
import com.dortelor.sdk.eventtimeline.timelines.creators.MLModelInfo;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.CrashEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CrashPointBuilder extends TimelineMarkerBuilder {

    public CrashPointBuilder(PayloadCreator2 timelinePayloadCreator, List entries) {
        super(timelinePayloadCreator, entries);
    }

    @Override
    @Nullable
    public final Annotation buildMarker(TimelineEntry timelineEntry) {
        CrashEntry crashEntry = (CrashEntry) timelineEntry;
        // Location is set only when both latitude and longitude exist; for example, a latitude of
        // 48.5 becomes 48500000. An empty model list is sent as null rather than as an empty list.
        // A maxMagnitude of 2.347 becomes 234, and a confidence of 0.857 becomes 85, after
        // truncation.
        CrashEvent crashEvent =
                new CrashEvent.Builder()
                        .setLocation(
                                crashEntry.latitude() == null || crashEntry.longitude() == null
                                        ? null : new GeoLocation.GeoLocationBuilder()
                                        .setMegaLatitude((int) (crashEntry.latitude() * 1e6f))
                                        .setMegaLongitude((int) (crashEntry.longitude() * 1e6f))
                                        .setHorizontalAccuracy(crashEntry.horizontalAccuracy())
                                        .build()
                        )
                        .setModels(crashEntry.models().isEmpty() ? null : toThriftModels(crashEntry.models()))
                        .setMaxMagnitude(crashEntry.maxMagnitude() == null ? null : (short) (crashEntry.maxMagnitude() * 100f))
                        .setConfidence(crashEntry.confidence() == null ? null : (byte) (crashEntry.confidence() * 100f))
                        .setSpeedAtImpact(crashEntry.speedAtImpact() == null ? null : (short) (crashEntry.speedAtImpact() * 100f))
                        .setDeltaV(crashEntry.deltaV() == null ? null : (short) (crashEntry.deltaV() * 100f))
                        .build();

        return new com.dortelor.core.model.thrift.timelinemarkers.Annotation.Builder().setCrashEvent(crashEvent).build();
    }

    @Override
    public final short getTypeId() {
        return 7;
    }

    @Override
    public final void finish() {
        // nothing to do
    }

    /**
     * Copies the name, version and flavor of each model in input order. buildMarker only calls
     * this with a non-empty list.
     */
    private static List<OnDeviceMLModel> toThriftModels(List<MLModelInfo> modelInfos) {
        List<OnDeviceMLModel> onDeviceMLModels = new ArrayList<>();
        OnDeviceMLModel onDeviceMLModel;

        for (MLModelInfo mlModelInfo : modelInfos) {
            onDeviceMLModel =
                    new OnDeviceMLModel.OnDeviceMLModelBuilder().setName(mlModelInfo.name())
                            .setVersion(mlModelInfo.version())
                            .setFlavor(mlModelInfo.flavor())
                            .build();

            onDeviceMLModels.add(onDeviceMLModel);
        }

        return onDeviceMLModels;
    }

}
