/*
 * Maps a date and time settings buffer. It holds NTP and daylight saving flags, a 64-byte time
 * zone name, UTC and local date-time fields as little-endian ints, a shared millisecond field and
 * a time zone index byte. Accessors go through pointers over the given array, so setters change
 * those bytes and a copy is needed to keep the originals.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.CameraTimeZone;
import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;
import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.StringPointer;

public class DateTimePayload extends BaseIpcData {

    public final BooleanPointer ntpEnabledPointer = addBoolean(0);

    public final BooleanPointer daylightSavingsPointer = addBoolean(1);

    /**
     * Occupies bytes 2 to 65 and is read up to the first zero byte.
     */
    public final StringPointer timezoneNamePointer = addString(2, 64);

    /**
     * Year, month, day, hour, minute and second, 4 bytes each, from byte 66 to 89.
     */
    public final IntegerPointer utcYearPointer = addInt(66);
    public final IntegerPointer utcMonthPointer = addInt(70);
    public final IntegerPointer utcDayPointer = addInt(74);
    public final IntegerPointer utcHourPointer = addInt(78);
    public final IntegerPointer utcMinutePointer = addInt(82);
    public final IntegerPointer utcSecondPointer = addInt(86);

    /**
     * The same six fields for local time, from byte 90 to 113.
     */
    public final IntegerPointer localYearPointer = addInt(90);
    public final IntegerPointer localMonthPointer = addInt(94);
    public final IntegerPointer localDayPointer = addInt(98);
    public final IntegerPointer localHourPointer = addInt(102);
    public final IntegerPointer localMinutePointer = addInt(106);
    public final IntegerPointer localSecondPointer = addInt(110);

    /**
     * Used for both the UTC and the local time in toString.
     */
    public final IntegerPointer millisecondsPointer = addInt(114);

    /**
     * Sits at byte 118, so the buffer needs at least 119 bytes for every pointer to be usable.
     */
    public final BytePointer timeZoneIndexPointer = addByte(118);

    /**
     * Clones the array so edits to the copy do not reach this payload's bytes.
     */
    public DateTimePayload copy() {
        return new DateTimePayload(getData().clone());
    }

    public DateTimePayload(byte[] data) {
        super(data);
    }

    public int getLocalDay() {
        return localDayPointer.get();
    }

    public int getLocalHour() {
        return localHourPointer.get();
    }

    public int getLocalMinute() {
        return localMinutePointer.get();
    }

    public int getLocalMonth() {
        return localMonthPointer.get();
    }

    public int getLocalSecond() {
        return localSecondPointer.get();
    }

    public int getLocalYear() {
        return localYearPointer.get();
    }

    public int getMilliseconds() {
        return millisecondsPointer.get();
    }

    /**
     * The byte is signed, so stored values 128 to 255 read as negative and clamp to 0; large
     * positive values clamp to the last index of CameraTimeZone.LIST.
     */
    public int getTimeZoneIndex() {
        int index = timeZoneIndexPointer.get();
        index = Math.max(0, index);
        index = Math.min(CameraTimeZone.LIST.length - 1, index);
        return index;
    }

    public String getTimezoneName() {
        return timezoneNamePointer.get();
    }

    public int getUtcDay() {
        return utcDayPointer.get();
    }

    public int getUtcHour() {
        return utcHourPointer.get();
    }

    public int getUtcMinute() {
        return utcMinutePointer.get();
    }

    public int getUtcMonth() {
        return utcMonthPointer.get();
    }

    public int getUtcSecond() {
        return utcSecondPointer.get();
    }

    public int getUtcYear() {
        return utcYearPointer.get();
    }

    public boolean isDaylightSavingsEnabled() {
        return daylightSavingsPointer.get();
    }

    public boolean isNtpEnabled() {
        return ntpEnabledPointer.get();
    }

    public void setDaylightSavingsEnabled(boolean enabled) {
        daylightSavingsPointer.set(enabled);
    }

    public void setNtpEnabled(boolean enabled) {
        ntpEnabledPointer.set(enabled);
    }

    /**
     * Writes only the UTC fields and the millisecond field, each value as given with no range
     * check; the local fields keep their old bytes.
     */
    public void setTimeUtc(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        utcYearPointer.set(year);
        utcMonthPointer.set(month);
        utcDayPointer.set(day);
        utcHourPointer.set(hour);
        utcMinutePointer.set(minute);
        utcSecondPointer.set(second);
        millisecondsPointer.set(millisecond);
    }

    /**
     * Keeps only the low 8 bits with no range check, so 300 is stored as 44.
     */
    public void setTimeZoneIndex(int index) {
        timeZoneIndexPointer.set((byte) index);
    }

    @Override
    public String toString() {
        return "UTC " + getUtcYear() + "-" + getUtcMonth() + "-" + getUtcDay() + " " + getUtcHour() + ":" + getUtcMinute() + ":" + getUtcSecond() + "." + getMilliseconds() +
                "\nLocal " + getLocalYear() + "-" + getLocalMonth() + "-" + getLocalDay() + " " + getLocalHour() + ":" + getLocalMinute() + ":" + getLocalSecond() + "." + getMilliseconds() +
                "\nNTP: " + isNtpEnabled() + ", DST: " + isDaylightSavingsEnabled() + ", TZ Index: " + getTimeZoneIndex();
    }
}
