/*
 * Holds named numeric constants grouped by SET_n prefixes, a handful of string labels, and two
 * lookup tables of payload type codes that are built once when the class loads.
 * PAYLOAD_TYPE_BUCKETS maps four PayloadTypeBucketForExternalSubmissionControl values to lists of
 * byte codes, and UNBUCKETED_PAYLOAD_TYPES is a separate list that reuses some of the same codes.
 * The static initializer fills both tables from plain ArrayLists and HashMaps and wraps them
 * read-only before storing them, so callers can read them, but any add, put or remove throws
 * UnsupportedOperationException.
 */
package com.dortelor.core.model.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members; nothing here holds per-instance state.
 */
public final class PayloadTypes {
    /**
     * The constants are declared out of numeric order, and different sets reuse the same values;
     * SET_11_VALUE_2 and SET_24_VALUE_2, for example, are both 2. A bare byte alone therefore does
     * not tell which set it came from.
     */
    public static final byte SET_2_VALUE_24 = 24;
    public static final byte SET_11_VALUE_2 = 2;
    public static final byte SET_24_VALUE_2 = 2;
    public static final byte SET_3_VALUE_1 = 1;
    public static final byte SET_11_VALUE_3 = 3;
    public static final byte SET_24_VALUE_3 = 3;
    public static final byte SET_3_VALUE_2 = 2;
    public static final byte SET_12_VALUE_1 = 1;
    public static final byte SET_24_VALUE_4 = 4;
    public static final byte SET_3_VALUE_3 = 3;
    public static final byte SET_12_VALUE_2 = 2;
    public static final byte SET_24_VALUE_5 = 5;
    public static final byte SET_4_VALUE_1 = 1;
    public static final byte SET_12_VALUE_3 = 3;
    public static final byte SET_24_VALUE_6 = 6;
    public static final byte SET_4_VALUE_2 = 2;
    public static final byte SET_12_VALUE_4 = 4;
    public static final byte SET_25_VALUE_1 = 1;
    public static final byte SET_5_VALUE_1 = 1;
    /**
     * The only negative value among these constants; -1 fits a byte unchanged.
     */
    public static final byte SET_13_VALUE_MINUS_1 = -1;
    public static final byte SET_25_VALUE_2 = 2;
    public static final byte SET_5_VALUE_2 = 2;
    public static final byte SET_13_VALUE_1 = 1;
    public static final byte SET_25_VALUE_3 = 3;
    /**
     * These strings sit among the byte codes, and nothing in this class links them to any byte
     * value.
     */
    public static final String M7_TRIP_MOTION_ACTIVITY_DATA = "M7_TRIP_MOTION_ACTIVITY_DATA";
    public static final byte SET_13_VALUE_2 = 2;
    public static final byte SET_26_VALUE_1 = 1;
    public static final String M7_STATIONARY_MOTION_ACTIVITY_DATA = "M7_STATIONARY_MOTION_ACTIVITY_DATA";
    public static final byte SET_14_VALUE_1 = 1;
    public static final byte SET_26_VALUE_2 = 2;
    public static final String M7_TRIP_INTERVAL_BASED_PEDOMETER_DATA = "M7_TRIP_INTERVAL_BASED_PEDOMETER_DATA";
    public static final byte SET_14_VALUE_2 = 2;
    public static final byte SET_26_VALUE_3 = 3;
    public static final String M7_STATIONARY_INTERVAL_BASED_PEDOMETER_DATA = "M7_STATIONARY_INTERVAL_BASED_PEDOMETER_DATA";
    public static final byte SET_14_VALUE_3 = 3;
    public static final byte SET_26_VALUE_4 = 4;
    public static final byte SET_6_VALUE_1 = 1;
    public static final byte SET_14_VALUE_4 = 4;
    public static final byte SET_27_VALUE_0 = 0;
    public static final byte SET_6_VALUE_2 = 2;
    public static final byte SET_15_VALUE_1 = 1;
    public static final byte SET_27_VALUE_1 = 1;
    public static final byte SET_6_VALUE_3 = 3;
    public static final byte SET_15_VALUE_2 = 2;
    public static final byte SET_27_VALUE_2 = 2;
    public static final byte SET_7_VALUE_0 = 0;
    public static final byte SET_15_VALUE_3 = 3;
    public static final byte SET_27_VALUE_3 = 3;
    public static final byte SET_7_VALUE_1 = 1;
    public static final byte SET_16_VALUE_0 = 0;
    public static final byte SET_27_VALUE_4 = 4;
    public static final byte SET_7_VALUE_2 = 2;
    public static final byte SET_16_VALUE_1 = 1;
    public static final byte SET_27_VALUE_5 = 5;
    public static final byte SET_7_VALUE_3 = 3;
    public static final byte SET_16_VALUE_2 = 2;
    public static final byte SET_27_VALUE_6 = 6;
    public static final byte SET_7_VALUE_4 = 4;
    public static final byte SET_16_VALUE_3 = 3;
    public static final byte SET_27_VALUE_7 = 7;
    public static final byte SET_7_VALUE_5 = 5;
    public static final byte SET_16_VALUE_4 = 4;
    public static final byte SET_27_VALUE_8 = 8;
    public static final byte SET_7_VALUE_6 = 6;
    public static final byte SET_16_VALUE_5 = 5;
    public static final byte SET_27_VALUE_9 = 9;
    public static final byte SET_7_VALUE_7 = 7;
    public static final byte SET_16_VALUE_6 = 6;
    public static final byte SET_27_VALUE_10 = 10;
    public static final byte SET_7_VALUE_8 = 8;
    public static final byte SET_16_VALUE_7 = 7;
    public static final byte SET_27_VALUE_11 = 11;
    public static final byte SET_7_VALUE_9 = 9;
    public static final byte SET_17_VALUE_0 = 0;
    public static final byte SET_27_VALUE_12 = 12;
    public static final byte SET_7_VALUE_10 = 10;
    public static final byte SET_17_VALUE_1 = 1;
    public static final byte SET_27_VALUE_13 = 13;
    public static final byte SET_1_VALUE_1 = 1;
    public static final byte SET_7_VALUE_11 = 11;
    public static final byte SET_17_VALUE_2 = 2;
    public static final byte SET_28_VALUE_0 = 0;
    public static final byte SET_1_VALUE_2 = 2;
    public static final byte SET_7_VALUE_12 = 12;
    public static final byte SET_17_VALUE_3 = 3;
    public static final byte SET_28_VALUE_1 = 1;
    public static final byte SET_1_VALUE_3 = 3;
    public static final byte SET_7_VALUE_13 = 13;
    public static final byte SET_18_VALUE_1 = 1;
    public static final byte SET_29_VALUE_1 = 1;
    public static final byte SET_2_VALUE_1 = 1;
    public static final byte SET_7_VALUE_14 = 14;
    public static final byte SET_18_VALUE_2 = 2;
    public static final byte SET_29_VALUE_2 = 2;
    public static final byte SET_2_VALUE_2 = 2;
    public static final byte SET_7_VALUE_15 = 15;
    public static final byte SET_18_VALUE_3 = 3;
    public static final byte SET_29_VALUE_3 = 3;
    public static final byte SET_2_VALUE_3 = 3;
    public static final byte SET_7_VALUE_16 = 16;
    public static final byte SET_18_VALUE_4 = 4;
    public static final byte SET_29_VALUE_4 = 4;
    public static final byte SET_2_VALUE_4 = 4;
    public static final byte SET_7_VALUE_17 = 17;
    public static final byte SET_18_VALUE_5 = 5;
    /**
     * Lower-case text, so a comparison with String.equals matches only the exact lower-case
     * spelling.
     */
    public static final String LOW = "low";
    public static final byte SET_2_VALUE_5 = 5;
    public static final byte SET_7_VALUE_18 = 18;
    public static final byte SET_19_VALUE_1 = 1;
    public static final String MEDIUM = "medium";
    public static final byte SET_2_VALUE_6 = 6;
    public static final byte SET_7_VALUE_19 = 19;
    public static final byte SET_19_VALUE_2 = 2;
    public static final String HIGH = "high";
    public static final byte SET_2_VALUE_7 = 7;
    public static final byte SET_7_VALUE_20 = 20;
    public static final byte SET_19_VALUE_3 = 3;
    public static final byte SET_30_VALUE_0 = 0;
    public static final byte SET_2_VALUE_8 = 8;
    public static final byte SET_7_VALUE_21 = 21;
    public static final byte SET_20_VALUE_1 = 1;
    public static final byte SET_30_VALUE_1 = 1;
    public static final byte SET_2_VALUE_9 = 9;
    public static final byte SET_7_VALUE_22 = 22;
    public static final byte SET_20_VALUE_2 = 2;
    public static final byte SET_31_VALUE_0 = 0;
    public static final byte SET_2_VALUE_10 = 10;
    public static final byte SET_7_VALUE_23 = 23;
    public static final byte SET_20_VALUE_3 = 3;
    public static final byte SET_31_VALUE_1 = 1;
    public static final byte SET_2_VALUE_11 = 11;
    public static final byte SET_7_VALUE_24 = 24;
    public static final byte SET_20_VALUE_4 = 4;
    public static final byte SET_2_VALUE_12 = 12;
    public static final byte SET_7_VALUE_25 = 25;
    public static final byte SET_20_VALUE_5 = 5;
    public static final byte SET_2_VALUE_13 = 13;
    /**
     * SET_8 is the only set declared as int rather than byte, though its values 1 to 3 would also
     * fit in a byte.
     */
    public static final int SET_8_VALUE_1 = 1;
    public static final byte SET_20_VALUE_6 = 6;
    public static final byte SET_2_VALUE_14 = 14;
    public static final int SET_8_VALUE_2 = 2;
    public static final byte SET_21_VALUE_1 = 1;
    public static final byte SET_2_VALUE_15 = 15;
    public static final int SET_8_VALUE_3 = 3;
    public static final byte SET_21_VALUE_2 = 2;
    public static final byte SET_2_VALUE_16 = 16;
    public static final byte SET_21_VALUE_3 = 3;
    public static final byte SET_2_VALUE_17 = 17;
    public static final byte SET_21_VALUE_4 = 4;
    public static final byte SET_2_VALUE_18 = 18;
    public static final byte SET_9_VALUE_1 = 1;
    public static final byte SET_22_VALUE_1 = 1;
    public static final byte SET_2_VALUE_19 = 19;
    public static final byte SET_9_VALUE_2 = 2;
    public static final byte SET_22_VALUE_2 = 2;
    public static final byte SET_2_VALUE_20 = 20;
    public static final byte SET_10_VALUE_1 = 1;
    public static final byte SET_23_VALUE_1 = 1;
    public static final byte SET_2_VALUE_21 = 21;
    public static final byte SET_10_VALUE_2 = 2;
    public static final byte SET_23_VALUE_2 = 2;
    public static final byte SET_2_VALUE_22 = 22;
    public static final byte SET_11_VALUE_0 = 0;
    public static final byte SET_23_VALUE_3 = 3;
    public static final byte SET_2_VALUE_23 = 23;
    public static final byte SET_11_VALUE_1 = 1;
    public static final byte SET_24_VALUE_1 = 1;
    /**
     * A get with a bucket that has no entry here returns null rather than an empty list.
     */
    public static final Map<PayloadTypeBucketForExternalSubmissionControl, List<Byte>> PAYLOAD_TYPE_BUCKETS;
    public static final List<Byte> UNBUCKETED_PAYLOAD_TYPES;

    static {
        // The tables are built with raw types and mutable collections, and only the unmodifiable
        // wrappers are ever assigned to the public fields.
        HashMap map = new HashMap();
        ArrayList alwaysSubmit = new ArrayList();
        // Byte.valueOf returns a cached instance for every byte value, so these locals and fresh
        // valueOf calls give the same objects. The locals are reused below to fill
        // UNBUCKETED_PAYLOAD_TYPES.
        Byte type3 = Byte.valueOf((byte) 3);
        alwaysSubmit.add(type3);
        map.put(PayloadTypeBucketForExternalSubmissionControl.ALWAYS_SUBMIT, Collections.unmodifiableList(alwaysSubmit));
        ArrayList sdkInfo = new ArrayList();
        Byte type2 = Byte.valueOf((byte) 2);
        sdkInfo.add(type2);
        Byte type24 = Byte.valueOf((byte) 24);
        sdkInfo.add(type24);
        Byte type25 = Byte.valueOf((byte) 25);
        sdkInfo.add(type25);
        map.put(PayloadTypeBucketForExternalSubmissionControl.SDK_INFO, Collections.unmodifiableList(sdkInfo));
        ArrayList vehicleCrashInfo = new ArrayList();
        // VEHICLE_CRASH_INFO holds the single code 16.
        vehicleCrashInfo.add(Byte.valueOf((byte) 16));
        map.put(PayloadTypeBucketForExternalSubmissionControl.VEHICLE_CRASH_INFO, Collections.unmodifiableList(vehicleCrashInfo));
        ArrayList generalDetections = new ArrayList();
        // Covers 1, 4 through 15 and 17 through 23, which is 20 codes in all; 2, 3 and 16 belong
        // to the other buckets here.
        generalDetections.add(Byte.valueOf((byte) 1));
        generalDetections.add(Byte.valueOf((byte) 4));
        generalDetections.add(Byte.valueOf((byte) 5));
        generalDetections.add(Byte.valueOf((byte) 6));
        generalDetections.add(Byte.valueOf((byte) 7));
        generalDetections.add(Byte.valueOf((byte) 8));
        generalDetections.add(Byte.valueOf((byte) 9));
        generalDetections.add(Byte.valueOf((byte) 10));
        generalDetections.add(Byte.valueOf((byte) 11));
        generalDetections.add(Byte.valueOf((byte) 12));
        Byte type13 = Byte.valueOf((byte) 13);
        generalDetections.add(type13);
        Byte type14 = Byte.valueOf((byte) 14);
        generalDetections.add(type14);
        generalDetections.add(Byte.valueOf((byte) 15));
        generalDetections.add(Byte.valueOf((byte) 17));
        generalDetections.add(Byte.valueOf((byte) 18));
        generalDetections.add(Byte.valueOf((byte) 19));
        generalDetections.add(Byte.valueOf((byte) 20));
        generalDetections.add(Byte.valueOf((byte) 21));
        generalDetections.add(Byte.valueOf((byte) 22));
        generalDetections.add(Byte.valueOf((byte) 23));
        map.put(PayloadTypeBucketForExternalSubmissionControl.GENERAL_DETECTIONS, Collections.unmodifiableList(generalDetections));
        // Across the four lists, each code from 1 to 25 appears exactly once, so a code in that
        // range maps to exactly one bucket, and a code such as 0 or 26 maps to none.
        PAYLOAD_TYPE_BUCKETS = Collections.unmodifiableMap(map);
        // Holds 2, 24, 25, 3, 13 and 14, which are the SDK_INFO and ALWAYS_SUBMIT codes plus 13
        // and 14 from GENERAL_DETECTIONS. Being in this list therefore does not rule out being in
        // a bucket.
        ArrayList unbucketed = new ArrayList();
        unbucketed.add(type2);
        unbucketed.add(type24);
        unbucketed.add(type25);
        unbucketed.add(type3);
        unbucketed.add(type13);
        unbucketed.add(type14);
        UNBUCKETED_PAYLOAD_TYPES = Collections.unmodifiableList(unbucketed);
    }
}
