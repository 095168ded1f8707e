/*
 * Builds one upload payload per call from one timeline's markers. The timeline is nested in a
 * person property keyed by the user id, which goes into a data unit; a pedigree stamps that fact
 * with the timestamp and the zone offset, and the payload holds exactly that one fact. The
 * instance keeps only the user id and time zone, so one creator serves many calls.
 */
package com.dortelor.sdk.payload.creation;

import com.dortelor.core.model.thrift.Data;
import com.dortelor.core.model.thrift.DataUnit;
import com.dortelor.core.model.thrift.OS;
import com.dortelor.core.model.thrift.Payload;
import com.dortelor.core.model.thrift.Pedigree;
import com.dortelor.core.model.thrift.PersonID;
import com.dortelor.core.model.thrift.PersonProperty;
import com.dortelor.core.model.thrift.PersonPropertyValue;
import com.dortelor.core.model.thrift.timelinemarkers.Marker;
import com.dortelor.core.model.thrift.timelinemarkers.Timeline;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Wraps the user's timeline markers into an upload payload: one fact about the person, stamped
 * with the time it holds for and the device's time zone.
 */
public class PayloadCreator2 implements PayloadCreator {

    private final String userId;
    private final TimeZone timeZone;

    public PayloadCreator2(String userId, TimeZone timeZone) {
        this.userId = userId;
        this.timeZone = timeZone;
    }

    /**
     * A payload of one timeline of the given type: its markers, timed relative to timestamp.
     */
    public Payload create(long timestamp, short type, long currentMarkerEpoch, List<Marker> markers, byte detectionType) {
        // The timestamp serves as the timeline's time horizon and, below, as the pedigree's
        // true-as-of time, so both always agree.
        Timeline timeline = new Timeline.TimelineBuilder()
                .setType(type)
                .setTimeHorizon(timestamp)
                .setCurrentMarkerEpoch(currentMarkerEpoch)
                .setMarkers(markers)
                .setDetectionType(detectionType)
                .build();
        PersonProperty personProperty = new PersonProperty.Builder()
                .id(new PersonID.Builder().setPersonId(userId).build())
                .property(new PersonPropertyValue.Builder().setTimeline(timeline).build())
                .build();
        // Seconds are truncated and then cast to int; the offset is taken at the timestamp itself,
        // so daylight saving is included, e.g. an offset of 3600000 ms becomes 60 minutes.
        Pedigree pedigree = new Pedigree.PedigreeBuilder()
                .setTrueAsOfSecs((int) TimeUnit.MILLISECONDS.toSeconds(timestamp))
                .setTrueAsOfMillis(timestamp)
                .setTimezoneOffset((short) TimeUnit.MILLISECONDS.toMinutes(timeZone.getOffset(timestamp)))
                .setOs(OS.ANDROID)
                .build();
        Data fact = new Data.Builder()
                .setPedigree(pedigree)
                .setDataunit(new DataUnit.DataUnitBuilder().setPersonProperty(personProperty).build())
                .build();
        return new Payload.PayloadBuilder().setFacts(Collections.singletonList(fact)).build();
    }
}
