/*
 * Lists the venue categories, with UNKNOWN first; most names pair a broad group, such as LEISURE
 * or TRAVEL, with a narrower variant.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

/**
 * The kinds of venue a stationary period can be mapped to.
 */
public enum VenueType {
    UNKNOWN,
    DRINK_DAY,
    DRINK_EVENING,
    EDUCATION_INDEPENDENT,
    EDUCATION_PARENTS,
    HEALTH,
    INDUSTRIAL,
    LEISURE_BEACH,
    LEISURE_DAY,
    LEISURE_EVENING,
    LEISURE_MUSEUM,
    LEISURE_NATURE,
    LEISURE_PARK,
    OFFICE,
    RELIGION,
    RESIDENTIAL,
    RESTO_MID,
    RESTO_SHORT,
    SHOP_LONG,
    SHOP_SHORT,
    SPORT,
    SPORT_ATTEND,
    TRAVEL_BUS,
    TRAVEL_CONFERENCE,
    TRAVEL_FILL,
    TRAVEL_HOTEL,
    TRAVEL_LONG,
    TRAVEL_SHORT
}
