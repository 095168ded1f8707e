/*
 * Round-trips a Data message that holds a full TransportInfo through its protobuf byte encoding.
 * It then checks equality, the oneof case, nested values, and the presence of optional fields.
 * Several optional fields are set to their default value on purpose, so the test can tell a field
 * that was set from one that was left unset.
 */
package com.dortelor.core.model.datasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataRoundTripTest {

    /**
     * Every timestamp here uses a fixed 60 minute offset, so only the millisecond value differs.
     */
    private static DateTime at(long millis) {
        return DateTime.newBuilder().setTimestampUtcMilliseconds(millis).setTimezoneOffsetMinutes(60).build();
    }

    @Test
    public void transportInfoSurvivesItsWireEncoding() throws Exception {
        Waypoint waypoint = Waypoint.newBuilder()
                .setLocation(GeoLocation.newBuilder().setLatitude(52.37).setLongitude(4.89).setHorizontalAccuracyMeters(0))
                .setTime(at(1_000L))
                .setSpeed(13.5f)
                .build();
        TransportInfo trip = TransportInfo.newBuilder()
                .setEventId("trip-1")
                .setStart(at(1_000L))
                .setStop(at(9_000L))
                .setMode(TransportMode.TRANSPORT_MODE_CAR)
                .addWaypoints(waypoint)
                .addTransportTags(TransportTag.newBuilder().setName2("purpose").setValue2("work"))
                .addPhoneUsageEvents(PhoneUsageEvent.newBuilder().setStart(at(2_000L)).setEnd(at(3_000L)).addWaypoints(waypoint))
                .setTravelledDistanceMeters(0)
                .setSafetyScores(SafetyScores.newBuilder().setFocus(0.75f))
                .build();
        Data data = Data.newBuilder().setTransportInfo(trip).build();

        // Serializes to bytes and parses back, so equality below covers the wire format, not just
        // the builder.
        Data read = Data.parseFrom(data.toByteArray());

        assertEquals(data, read);
        // The oneof reports which member was set.
        assertEquals(Data.DataTypeCase.TRANSPORT_INFO, read.getDataTypeCase());
        TransportInfo readTrip = read.getTransportInfo();
        // The tag value set through setValue2 reads back through getValue.
        assertEquals("work", readTrip.getTransportTags(0).getValue());
        assertEquals(2_000L, readTrip.getPhoneUsageEvents(0).getStart().getTimestampUtcMilliseconds());
        // Optional fields keep their presence even at the default value, and stay absent when unset.
        assertTrue(readTrip.hasTravelledDistanceMeters());
        assertTrue(readTrip.getWaypoints(0).getLocation().hasHorizontalAccuracyMeters());
        // Occupant role was never set, so it stays absent after parsing.
        assertFalse(readTrip.hasTransportOccupantRole());
        assertTrue(readTrip.getSafetyScores().hasFocus());
        assertFalse(readTrip.getSafetyScores().hasSmooth());
    }
}
