/*
 * Builds two lookup tables, one for TransportChangeType and one for VenueType, that turn an enum
 * constant's ordinal into a fixed case number. Each listed constant gets its own number, counting
 * up from 1 in the order written, so a lookup gives the same number even if the enums' declaration
 * order changes. A slot left at 0 marks a constant not listed here. Both arrays are filled once,
 * in the static initializer, and are visible to the whole package.
 */
package com.dortelor.sdk.ondevice.api;

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.VenueType;

abstract class SwitchMaps {
    /**
     * Sized by TransportChangeType.values().length, so every ordinal indexes in range. This field
     * initializer runs before the static block below, so the array already exists when the block
     * writes into it. Example: if STATIONARY had ordinal 4, slot 4 would hold 1, and reading slot
     * 4 would give case 1.
     */
    static final int[] $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType = new int[TransportChangeType.values().length];
    /**
     * Declared without an initializer and assigned partway through the static block, after all
     * TransportChangeType entries are written. Code in that block that ran before the assignment
     * would see null.
     */
    static final int[] $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType;

    static {
        // Each write has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError, which is swallowed. That slot just stays 0, and the remaining writes
        // still happen.
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.STATIONARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.OFF_THE_GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_BIKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_CAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_TRAIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_TRAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_WALKING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_RUNNING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_BUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_ON_FOOT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_VEHICLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_RAIL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_MOTORCYCLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // TRANSPORT_UNKNOWN gets the last number, 14, so this table uses 1 through 14 with no
            // gaps.
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$creators$TransportChangeType[TransportChangeType.TRANSPORT_UNKNOWN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Sized from VenueType.values().length in the same way. A VenueType ordinal must only
        // index this array, since the TransportChangeType array may be shorter or longer.
        $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType = new int[VenueType.values().length];
        try {
            // Numbers here restart at 1 and run to 28 in the order written. They are unrelated to
            // the other table: 1 means DRINK_DAY here but STATIONARY there.
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.DRINK_DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.DRINK_EVENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.EDUCATION_INDEPENDENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.EDUCATION_PARENTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.HEALTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.INDUSTRIAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.LEISURE_BEACH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.LEISURE_DAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.LEISURE_EVENING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.LEISURE_MUSEUM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.LEISURE_NATURE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.LEISURE_PARK.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.OFFICE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.RELIGION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.RESIDENTIAL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.RESTO_MID.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.RESTO_SHORT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.SHOP_LONG.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.SHOP_SHORT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.SPORT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.SPORT_ATTEND.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.TRAVEL_BUS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.TRAVEL_CONFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.TRAVEL_FILL.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.TRAVEL_HOTEL.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.TRAVEL_LONG.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.TRAVEL_SHORT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN is written last and gets 28; any VenueType constant not named in this block
            // keeps 0.
            $SwitchMap$com$dortelor$sdk$eventtimeline$timelines$stores$entries$VenueType[VenueType.UNKNOWN.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
    }
}
