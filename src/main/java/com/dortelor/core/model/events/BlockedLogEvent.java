/*
 * Holds compile-time constants and no behaviour: numbered byte codes in groups 1 to 37, a
 * short-typed group 37, two int values and a set of lowercase string keys. Within each group the
 * values run upward from 0 or 1 with no gaps, and every numeric constant's value equals the number
 * at the end of its name. The same number recurs across groups, so a value only means something
 * together with the group it came from. Declarations of different groups are interleaved, which
 * has no effect on any value.
 */
package com.dortelor.core.model.events;

// Shared constant values used by the event model.
public final class BlockedLogEvent {
   /**
    * Group 1 covers 1 to 9. These are static final primitives with constant initializers, so Java
    * inlines them into every class that uses them, and a changed value only reaches those classes
    * once they are recompiled.
    */
   public static final byte GROUP_1_VALUE_1 = 1;
   public static final byte GROUP_1_VALUE_2 = 2;
   public static final byte GROUP_1_VALUE_3 = 3;
   public static final byte GROUP_1_VALUE_4 = 4;
   public static final byte GROUP_1_VALUE_5 = 5;
   public static final byte GROUP_1_VALUE_6 = 6;
   public static final byte GROUP_1_VALUE_7 = 7;
   public static final byte GROUP_1_VALUE_8 = 8;
   public static final byte GROUP_1_VALUE_9 = 9;
   /**
    * Group 2 restarts at 1 and runs to 10, so GROUP_2_VALUE_3 and GROUP_1_VALUE_3 are both 3. All
    * groups are plain byte, so the compiler will not catch a value from one group being passed
    * where another group's value is expected.
    */
   public static final byte GROUP_2_VALUE_1 = 1;
   public static final byte GROUP_2_VALUE_2 = 2;
   public static final byte GROUP_2_VALUE_3 = 3;
   public static final byte GROUP_2_VALUE_4 = 4;
   public static final byte GROUP_2_VALUE_5 = 5;
   public static final byte GROUP_2_VALUE_6 = 6;
   public static final byte GROUP_2_VALUE_7 = 7;
   public static final byte GROUP_2_VALUE_8 = 8;
   public static final byte GROUP_2_VALUE_9 = 9;
   public static final byte GROUP_2_VALUE_10 = 10;
   /**
    * Groups 3 and 4 each hold only 1 and 2, and group 5 runs 1 to 4.
    */
   public static final byte GROUP_3_VALUE_1 = 1;
   public static final byte GROUP_3_VALUE_2 = 2;
   public static final byte GROUP_4_VALUE_1 = 1;
   public static final byte GROUP_4_VALUE_2 = 2;
   public static final byte GROUP_5_VALUE_1 = 1;
   public static final byte GROUP_5_VALUE_2 = 2;
   public static final byte GROUP_5_VALUE_3 = 3;
   public static final byte GROUP_5_VALUE_4 = 4;
   /**
    * From here on, declarations of groups 6 to 37 and the string keys alternate line by line. Each
    * group is still contiguous once gathered; for example, group 16 runs from 1 here to 16 further
    * down.
    */
   public static final byte GROUP_16_VALUE_1 = 1;
   /**
    * Each string constant except RECEIVER_WAIT_DURATION_MS is the lowercase snake_case form of its
    * own name. As compile-time String constants they are interned and inlined, so two constants
    * with equal text are the same object and also compare equal with ==.
    */
   public static final String DISK = "disk";
   /**
    * Group 28 is declared in two runs: 10 to 13 here and 0 to 9 near the end of the class. That
    * gives 14 values from 0 to 13.
    */
   public static final byte GROUP_28_VALUE_10 = 10;
   /**
    * Group 37 is the only group typed short rather than byte, although its values 1 to 28 would
    * fit in a byte. It still cannot be passed to a byte parameter without a cast. Values 19 to 28
    * are declared here, and 1 to 18 further down.
    */
   public static final short GROUP_37_VALUE_19 = 19;
   public static final byte GROUP_6_VALUE_1 = 1;
   public static final byte GROUP_16_VALUE_2 = 2;
   public static final String OKAY = "okay";
   public static final byte GROUP_28_VALUE_11 = 11;
   public static final short GROUP_37_VALUE_20 = 20;
   public static final byte GROUP_6_VALUE_2 = 2;
   public static final byte GROUP_16_VALUE_3 = 3;
   public static final String WARNING = "warning";
   public static final byte GROUP_28_VALUE_12 = 12;
   public static final short GROUP_37_VALUE_21 = 21;
   public static final byte GROUP_6_VALUE_3 = 3;
   public static final byte GROUP_16_VALUE_4 = 4;
   public static final String EXCEEDED = "exceeded";
   public static final byte GROUP_28_VALUE_13 = 13;
   public static final short GROUP_37_VALUE_22 = 22;
   /**
    * Groups 6 to 10 are small: group 6 runs 1 to 3, group 7 has 1 and 2, group 8 runs 1 to 3, and
    * groups 9 and 10 each have 1 and 2.
    */
   public static final byte GROUP_7_VALUE_1 = 1;
   public static final byte GROUP_16_VALUE_5 = 5;
   public static final String SYNC = "sync";
   public static final byte GROUP_29_VALUE_1 = 1;
   public static final short GROUP_37_VALUE_23 = 23;
   public static final byte GROUP_7_VALUE_2 = 2;
   public static final byte GROUP_16_VALUE_6 = 6;
   public static final String ASYNC = "async";
   public static final byte GROUP_29_VALUE_2 = 2;
   public static final short GROUP_37_VALUE_24 = 24;
   public static final byte GROUP_8_VALUE_1 = 1;
   public static final byte GROUP_16_VALUE_7 = 7;
   public static final String INIT_MODE = "init_mode";
   public static final byte GROUP_29_VALUE_3 = 3;
   public static final short GROUP_37_VALUE_25 = 25;
   public static final byte GROUP_8_VALUE_2 = 2;
   public static final byte GROUP_16_VALUE_8 = 8;
   public static final String DURATION_MILLIS = "duration_millis";
   public static final byte GROUP_29_VALUE_4 = 4;
   public static final short GROUP_37_VALUE_26 = 26;
   public static final byte GROUP_8_VALUE_3 = 3;
   public static final byte GROUP_16_VALUE_9 = 9;
   /**
    * IMPACT_DURATION_MILLIS and DURATION_MILLIS differ in text, so they act as separate keys even
    * though one string ends with the other.
    */
   public static final String IMPACT_DURATION_MILLIS = "impact_duration_millis";
   public static final byte GROUP_30_VALUE_1 = 1;
   public static final short GROUP_37_VALUE_27 = 27;
   public static final byte GROUP_9_VALUE_1 = 1;
   public static final byte GROUP_16_VALUE_10 = 10;
   public static final String INTERNAL_INIT_COMPLETE = "internal_init_complete";
   public static final byte GROUP_30_VALUE_2 = 2;
   public static final short GROUP_37_VALUE_28 = 28;
   public static final byte GROUP_9_VALUE_2 = 2;
   public static final byte GROUP_16_VALUE_11 = 11;
   public static final String WAITING_COMPONENT = "waiting_component";
   public static final byte GROUP_31_VALUE_1 = 1;
   public static final byte GROUP_10_VALUE_1 = 1;
   public static final byte GROUP_16_VALUE_12 = 12;
   public static final String WAIT_DURATION_MS = "wait_duration_ms";
   public static final byte GROUP_31_VALUE_2 = 2;
   public static final byte GROUP_10_VALUE_2 = 2;
   public static final byte GROUP_16_VALUE_13 = 13;
   public static final String RECEIVER_NAME = "receiver_name";
   public static final byte GROUP_31_VALUE_3 = 3;
   public static final byte GROUP_11_VALUE_1 = 1;
   public static final byte GROUP_16_VALUE_14 = 14;
   /**
    * RECEIVER_WAIT_DURATION_MS holds exactly the same text as WAIT_DURATION_MS, so a string
    * comparison or a map keyed by these strings treats the two as one key.
    */
   public static final String RECEIVER_WAIT_DURATION_MS = "wait_duration_ms";
   public static final byte GROUP_32_VALUE_1 = 1;
   public static final byte GROUP_11_VALUE_2 = 2;
   public static final byte GROUP_16_VALUE_15 = 15;
   public static final byte GROUP_22_VALUE_1 = 1;
   public static final byte GROUP_32_VALUE_2 = 2;
   public static final byte GROUP_11_VALUE_3 = 3;
   public static final byte GROUP_16_VALUE_16 = 16;
   public static final byte GROUP_22_VALUE_2 = 2;
   public static final byte GROUP_32_VALUE_3 = 3;
   public static final byte GROUP_11_VALUE_4 = 4;
   public static final byte GROUP_17_VALUE_1 = 1;
   public static final byte GROUP_22_VALUE_3 = 3;
   public static final byte GROUP_32_VALUE_4 = 4;
   public static final byte GROUP_11_VALUE_5 = 5;
   public static final byte GROUP_17_VALUE_2 = 2;
   public static final byte GROUP_22_VALUE_4 = 4;
   public static final byte GROUP_32_VALUE_5 = 5;
   public static final byte GROUP_11_VALUE_6 = 6;
   public static final byte GROUP_17_VALUE_3 = 3;
   public static final byte GROUP_22_VALUE_5 = 5;
   public static final byte GROUP_32_VALUE_6 = 6;
   public static final byte GROUP_11_VALUE_7 = 7;
   public static final byte GROUP_17_VALUE_4 = 4;
   public static final byte GROUP_22_VALUE_6 = 6;
   public static final byte GROUP_33_VALUE_1 = 1;
   public static final byte GROUP_11_VALUE_8 = 8;
   /**
    * Group 18 starts at 0 and runs to 4. Groups 13, 14, 28, 34 and 36 also start at 0, while every
    * other group starts at 1, so 0 is a member only of those six.
    */
   public static final byte GROUP_18_VALUE_0 = 0;
   public static final byte GROUP_22_VALUE_7 = 7;
   public static final byte GROUP_33_VALUE_2 = 2;
   public static final byte GROUP_12_VALUE_1 = 1;
   public static final byte GROUP_18_VALUE_1 = 1;
   public static final byte GROUP_23_VALUE_1 = 1;
   public static final byte GROUP_33_VALUE_3 = 3;
   public static final byte GROUP_12_VALUE_2 = 2;
   public static final byte GROUP_18_VALUE_2 = 2;
   public static final byte GROUP_23_VALUE_2 = 2;
   public static final byte GROUP_34_VALUE_0 = 0;
   public static final byte GROUP_12_VALUE_3 = 3;
   public static final byte GROUP_18_VALUE_3 = 3;
   public static final byte GROUP_23_VALUE_3 = 3;
   public static final byte GROUP_34_VALUE_1 = 1;
   public static final byte GROUP_12_VALUE_4 = 4;
   public static final byte GROUP_18_VALUE_4 = 4;
   public static final byte GROUP_23_VALUE_4 = 4;
   public static final byte GROUP_34_VALUE_2 = 2;
   public static final byte GROUP_12_VALUE_5 = 5;
   public static final byte GROUP_19_VALUE_1 = 1;
   public static final byte GROUP_23_VALUE_5 = 5;
   public static final byte GROUP_34_VALUE_3 = 3;
   public static final byte GROUP_12_VALUE_6 = 6;
   public static final byte GROUP_19_VALUE_2 = 2;
   public static final byte GROUP_24_VALUE_1 = 1;
   public static final byte GROUP_35_VALUE_1 = 1;
   public static final byte GROUP_12_VALUE_7 = 7;
   public static final byte GROUP_19_VALUE_3 = 3;
   public static final byte GROUP_24_VALUE_2 = 2;
   public static final byte GROUP_35_VALUE_2 = 2;
   public static final byte GROUP_12_VALUE_8 = 8;
   public static final byte GROUP_19_VALUE_4 = 4;
   public static final byte GROUP_24_VALUE_3 = 3;
   /**
    * LOW, MEDIUM and HIGH are plain strings, and nothing in this class orders them. Any ranking
    * among them has to be done by the code that reads them.
    */
   public static final String LOW = "low";
   public static final byte GROUP_12_VALUE_9 = 9;
   public static final byte GROUP_20_VALUE_1 = 1;
   public static final byte GROUP_25_VALUE_1 = 1;
   public static final String MEDIUM = "medium";
   public static final byte GROUP_12_VALUE_10 = 10;
   public static final byte GROUP_20_VALUE_2 = 2;
   public static final byte GROUP_25_VALUE_2 = 2;
   public static final String HIGH = "high";
   public static final byte GROUP_12_VALUE_11 = 11;
   public static final byte GROUP_20_VALUE_3 = 3;
   public static final byte GROUP_26_VALUE_1 = 1;
   public static final byte GROUP_36_VALUE_0 = 0;
   public static final byte GROUP_12_VALUE_12 = 12;
   public static final byte GROUP_21_VALUE_1 = 1;
   public static final byte GROUP_26_VALUE_2 = 2;
   public static final byte GROUP_36_VALUE_1 = 1;
   public static final byte GROUP_12_VALUE_13 = 13;
   public static final byte GROUP_21_VALUE_2 = 2;
   public static final byte GROUP_26_VALUE_3 = 3;
   public static final byte GROUP_36_VALUE_2 = 2;
   public static final byte GROUP_12_VALUE_14 = 14;
   public static final byte GROUP_21_VALUE_3 = 3;
   public static final byte GROUP_26_VALUE_4 = 4;
   /**
    * Group 37's values 1 to 18, continuing the run of 19 to 28 declared earlier, for 28 values in
    * all.
    */
   public static final short GROUP_37_VALUE_1 = 1;
   public static final byte GROUP_12_VALUE_15 = 15;
   public static final byte GROUP_21_VALUE_4 = 4;
   public static final byte GROUP_26_VALUE_5 = 5;
   public static final short GROUP_37_VALUE_2 = 2;
   public static final byte GROUP_12_VALUE_16 = 16;
   public static final String QUOTA_STATUS = "quota_status";
   public static final byte GROUP_26_VALUE_6 = 6;
   public static final short GROUP_37_VALUE_3 = 3;
   public static final byte GROUP_12_VALUE_17 = 17;
   public static final String MOVING_STATE_DETECTION = "moving_state_detection";
   public static final byte GROUP_26_VALUE_7 = 7;
   public static final short GROUP_37_VALUE_4 = 4;
   public static final byte GROUP_12_VALUE_18 = 18;
   public static final String CRASH_DETECTION = "crash_detection";
   public static final byte GROUP_26_VALUE_8 = 8;
   public static final short GROUP_37_VALUE_5 = 5;
   /**
    * INT_VALUE_10000 is typed int; 10000 would not fit in a byte, whose range ends at 127.
    */
   public static final int INT_VALUE_10000 = 10000;
   public static final String TRANSPORT_CLASSIFICATION = "transport_classification";
   public static final byte GROUP_26_VALUE_9 = 9;
   public static final short GROUP_37_VALUE_6 = 6;
   /**
    * INT_VALUE_75 is int even though 75 fits in a byte. Assigning it to a byte variable works
    * because it is a constant, but it will not match a byte method parameter without a cast.
    */
   public static final int INT_VALUE_75 = 75;
   public static final String TRANSPORT_CHANGE_DETECTION = "transport_change_detection";
   public static final byte GROUP_27_VALUE_1 = 1;
   public static final short GROUP_37_VALUE_7 = 7;
   /**
    * Group 13 runs 0 to 4, and group 14 (declared just below) runs 0 to 3.
    */
   public static final byte GROUP_13_VALUE_0 = 0;
   public static final String TILE_PROVISION = "tile_provision";
   public static final byte GROUP_27_VALUE_2 = 2;
   public static final short GROUP_37_VALUE_8 = 8;
   public static final byte GROUP_13_VALUE_1 = 1;
   public static final String VENUE_MAPPING = "venue_mapping";
   /**
    * Group 28's values 0 to 9; the remaining 10 to 13 were declared earlier.
    */
   public static final byte GROUP_28_VALUE_0 = 0;
   public static final short GROUP_37_VALUE_9 = 9;
   public static final byte GROUP_13_VALUE_2 = 2;
   public static final String TIMELINING = "timelining";
   public static final byte GROUP_28_VALUE_1 = 1;
   public static final short GROUP_37_VALUE_10 = 10;
   public static final byte GROUP_13_VALUE_3 = 3;
   public static final String USER_CONTEXT = "user_context";
   public static final byte GROUP_28_VALUE_2 = 2;
   public static final short GROUP_37_VALUE_11 = 11;
   public static final byte GROUP_13_VALUE_4 = 4;
   public static final String SDK_INIT = "sdk_init";
   public static final byte GROUP_28_VALUE_3 = 3;
   public static final short GROUP_37_VALUE_12 = 12;
   public static final byte GROUP_14_VALUE_0 = 0;
   public static final String SDK_INIT_TIMEOUT = "sdk_init_timeout";
   public static final byte GROUP_28_VALUE_4 = 4;
   public static final short GROUP_37_VALUE_13 = 13;
   public static final byte GROUP_14_VALUE_1 = 1;
   public static final String RECEIVER_TIMEOUT = "receiver_timeout";
   public static final byte GROUP_28_VALUE_5 = 5;
   public static final short GROUP_37_VALUE_14 = 14;
   public static final byte GROUP_14_VALUE_2 = 2;
   public static final String QUOTA_TYPE = "quota_type";
   public static final byte GROUP_28_VALUE_6 = 6;
   public static final short GROUP_37_VALUE_15 = 15;
   public static final byte GROUP_14_VALUE_3 = 3;
   /**
    * STATUS and QUOTA_STATUS are different strings, so a lookup by one will not find a value
    * stored under the other.
    */
   public static final String STATUS = "status";
   public static final byte GROUP_28_VALUE_7 = 7;
   public static final short GROUP_37_VALUE_16 = 16;
   /**
    * Group 15 holds only 1 and 2, interleaved with the last of group 37 and group 28.
    */
   public static final byte GROUP_15_VALUE_1 = 1;
   public static final String MOBILE = "mobile";
   public static final byte GROUP_28_VALUE_8 = 8;
   public static final short GROUP_37_VALUE_17 = 17;
   public static final byte GROUP_15_VALUE_2 = 2;
   public static final String WIFI = "wifi";
   public static final byte GROUP_28_VALUE_9 = 9;
   public static final short GROUP_37_VALUE_18 = 18;
}
