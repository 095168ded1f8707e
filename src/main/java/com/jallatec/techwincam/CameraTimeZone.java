/*
 * Maps the camera's time zone index to a label and a signed minute offset. The wire value is an
 * array position, not an offset, so the order of LIST is the contract with the camera.
 */
package com.jallatec.techwincam;

/**
 * A time zone as the camera indexes it: DateTimePayload stores the index into LIST.
 */
public final class CameraTimeZone {

    /**
     * There are 31 entries, indices 0 to 30, rising by offset: index 13 is GMT, and index 9 is
     * GMT-03:30 at -210. Inserting, removing or reordering an entry shifts every later index the
     * camera stores.
     */
    public static final CameraTimeZone[] LIST = {
            new CameraTimeZone("GMT-12:00", -720), new CameraTimeZone("GMT-11:00", -660),
            new CameraTimeZone("GMT-10:00", -600), new CameraTimeZone("GMT-09:00", -540),
            new CameraTimeZone("GMT-08:00", -480), new CameraTimeZone("GMT-07:00", -420),
            new CameraTimeZone("GMT-06:00", -360), new CameraTimeZone("GMT-05:00", -300),
            new CameraTimeZone("GMT-04:00", -240), new CameraTimeZone("GMT-03:30", -210),
            new CameraTimeZone("GMT-03:00", -180), new CameraTimeZone("GMT-02:00", -120),
            new CameraTimeZone("GMT-01:00", -60), new CameraTimeZone("GMT", 0),
            new CameraTimeZone("GMT+01:00", 60), new CameraTimeZone("GMT+02:00", 120),
            new CameraTimeZone("GMT+03:00", 180), new CameraTimeZone("GMT+03:30", 210),
            new CameraTimeZone("GMT+04:00", 240), new CameraTimeZone("GMT+04:30", 270),
            new CameraTimeZone("GMT+05:00", 300), new CameraTimeZone("GMT+05:30", 330),
            new CameraTimeZone("GMT+06:00", 360), new CameraTimeZone("GMT+07:00", 420),
            new CameraTimeZone("GMT+08:00", 480), new CameraTimeZone("GMT+09:00", 540),
            new CameraTimeZone("GMT+09:30", 570), new CameraTimeZone("GMT+10:00", 600),
            new CameraTimeZone("GMT+11:00", 660), new CameraTimeZone("GMT+12:00", 720),
            new CameraTimeZone("GMT+13:00", 780),
    };

    public final String name;
    /**
     * Minutes east of GMT, signed like the name: GMT+05:30 is 5 × 60 + 30 = 330.
     */
    public final int offsetMinutes;

    public CameraTimeZone(String name, int offsetMinutes) {
        this.name = name;
        this.offsetMinutes = offsetMinutes;
    }

    /**
     * Returning the bare label lets a list of these show directly in a picker.
     */
    @Override
    public String toString() {
        return name;
    }
}
