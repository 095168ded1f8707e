package com.jallatec.mymobile.android.hybrid;

/**
 * Numeric code for a certain Hybrid App version.
 */
public class AppVersionCodes {

    /**
     * Code 20 corresponds to the hybrid version named 4.0.0.
     */
    public final static int CODE_20_NAME_4_0_0_HYBRID = 20;

    /**
     * Level of the protocol used to communicate between the Native App and the Hybrid App.
     */
    public static final int INTEROP_PROTOCOL_LEVEL = 2;
}
