/*
 * Holds the table name, column names and creation SQL for the stored in-app records. A nested
 * singleton re-exposes the same values, so they can be reached either as interface constants or
 * through the companion instance. The CREATE statement writes each column name as literal text
 * instead of building it from the constants, so a renamed constant and the SQL must be edited
 * together. The companion's column array follows the CREATE statement's order, which differs from
 * the constants' declaration order in where wasDismissed sits.
 */
package com.oblazo.android.inapp.dao.inApp;

import org.jetbrains.annotations.NotNull;

/**
 * InApp schema information
 */
public interface InAppDaoSchema {
    /**
     * Same text as the table name inside INAPP_TABLE_CREATE; changing it here alone would point
     * queries at a table the create statement never makes.
     */
    String INAPP_TABLE = "inApp";

    /**
     * Twenty-six column names follow, and each also appears literally in INAPP_TABLE_CREATE and in
     * the companion's column array, so adding or renaming one means updating all three places.
     */
    String COLUMN_INAPP_ID = "inAppId";
    String COLUMN_CREATED_AT = "created_at";
    String COLUMN_UPDATED_AT = "updated_at";
    String COLUMN_LAST_VERSION_ID = "lastVersionId";
    String COLUMN_SHOW_ONCE = "showOnce";
    String COLUMN_RENEWAL_TIME = "renewalTime";
    String COLUMN_CREATED_TIME = "createdTime";
    String COLUMN_EXPIRED_TIME = "expiredTime";
    String COLUMN_INAPP_SHOW_TIMES_SHOWED = "timesShowed";
    String COLUMN_INAPP_SHOW_TIMES_CLICKED = "timesClicked";
    String COLUMN_PROPERTIES_CONTENT_URL = "contentUrl";
    String COLUMN_PROPERTIES_SHOWTIME = "showTime";
    String COLUMN_PROPERTIES_NUMBER_OF_SHOWS = "numberOfShows";
    String COLUMN_PROPERTIES_NUMBER_OF_CLICKS = "numberOfClicks";
    String COLUMN_PROPERTIES_DISMISS_FOREVER = "dismissForever";
    String COLUMN_VERSION = "version";
    String COLUMN_SCHEMA_CODE = "code";
    String COLUMN_SCHEMA_WIDTH = "width";
    String COLUMN_SCHEMA_HEIGHT = "height";
    String COLUMN_INAPP_LAYOUT = "layout";
    String COLUMN_INAPP_ACTION = "action";
    String COLUMN_INAPP_CUSTOM_DATA = "customData";
    String COLUMN_INAPP_FILTERS = "filters";
    String COLUMN_NAME = "name";
    String COLUMN_PROFILE = "profile";
    String COLUMN_WAS_DISMISSED = "wasDismissed";

    /**
     * IF NOT EXISTS lets this run on every open without error, but it also leaves an existing
     * table as it is, so columns added here later do not reach a table created earlier.
     */
    String INAPP_TABLE_CREATE = "\n           CREATE TABLE IF NOT EXISTS\n            inApp (\n                inAppId NUMBER,\n                created_at TEXT,\n                updated_at TEXT,\n                lastVersionId NUMBER,\n                showOnce NUMBER,\n                renewalTime TEXT,\n                createdTime TEXT,\n                expiredTime TEXT,\n                timesShowed NUMBER,\n                timesClicked NUMBER,\n                contentUrl TEXT,\n                showTime NUMBER,\n                numberOfShows NUMBER,\n                numberOfClicks NUMBER,\n                dismissForever NUMBER,\n                version NUMBER,\n                code TEXT,\n                width NUMBER,\n                height NUMBER,\n                wasDismissed NUMBER,\n                layout TEXT,\n                action TEXT,\n                customData TEXT,\n                filters TEXT,\n                name TEXT,\n                profile TEXT\n            )\n            ";

    /**
     * Exposes the companion's single instance as a static interface field, so callers can write
     * InAppDaoSchema.companion.getINAPP_COLUMNS().
     */
    Companion companion = Companion.INSTANCE;

    /**
     * Mirrors every interface constant as a static field and adds the ordered column list; its one
     * instance is held in INSTANCE.
     */
    final class Companion {
        public static final String INAPP_TABLE = InAppDaoSchema.INAPP_TABLE;

        public static final String COLUMN_INAPP_ID = InAppDaoSchema.COLUMN_INAPP_ID;
        public static final String COLUMN_CREATED_AT = InAppDaoSchema.COLUMN_CREATED_AT;
        public static final String COLUMN_UPDATED_AT = InAppDaoSchema.COLUMN_UPDATED_AT;
        public static final String COLUMN_LAST_VERSION_ID = InAppDaoSchema.COLUMN_LAST_VERSION_ID;
        public static final String COLUMN_SHOW_ONCE = InAppDaoSchema.COLUMN_SHOW_ONCE;
        public static final String COLUMN_RENEWAL_TIME = InAppDaoSchema.COLUMN_RENEWAL_TIME;
        public static final String COLUMN_CREATED_TIME = InAppDaoSchema.COLUMN_CREATED_TIME;
        public static final String COLUMN_EXPIRED_TIME = InAppDaoSchema.COLUMN_EXPIRED_TIME;
        public static final String COLUMN_INAPP_SHOW_TIMES_SHOWED = InAppDaoSchema.COLUMN_INAPP_SHOW_TIMES_SHOWED;
        public static final String COLUMN_INAPP_SHOW_TIMES_CLICKED = InAppDaoSchema.COLUMN_INAPP_SHOW_TIMES_CLICKED;
        public static final String COLUMN_PROPERTIES_CONTENT_URL = InAppDaoSchema.COLUMN_PROPERTIES_CONTENT_URL;
        public static final String COLUMN_PROPERTIES_SHOWTIME = InAppDaoSchema.COLUMN_PROPERTIES_SHOWTIME;
        public static final String COLUMN_PROPERTIES_NUMBER_OF_SHOWS = InAppDaoSchema.COLUMN_PROPERTIES_NUMBER_OF_SHOWS;
        public static final String COLUMN_PROPERTIES_NUMBER_OF_CLICKS = InAppDaoSchema.COLUMN_PROPERTIES_NUMBER_OF_CLICKS;
        public static final String COLUMN_PROPERTIES_DISMISS_FOREVER = InAppDaoSchema.COLUMN_PROPERTIES_DISMISS_FOREVER;
        public static final String COLUMN_VERSION = InAppDaoSchema.COLUMN_VERSION;
        public static final String COLUMN_SCHEMA_CODE = InAppDaoSchema.COLUMN_SCHEMA_CODE;
        public static final String COLUMN_SCHEMA_WIDTH = InAppDaoSchema.COLUMN_SCHEMA_WIDTH;
        public static final String COLUMN_SCHEMA_HEIGHT = InAppDaoSchema.COLUMN_SCHEMA_HEIGHT;
        public static final String COLUMN_INAPP_LAYOUT = InAppDaoSchema.COLUMN_INAPP_LAYOUT;
        public static final String COLUMN_INAPP_ACTION = InAppDaoSchema.COLUMN_INAPP_ACTION;
        public static final String COLUMN_INAPP_CUSTOM_DATA = InAppDaoSchema.COLUMN_INAPP_CUSTOM_DATA;
        public static final String COLUMN_INAPP_FILTERS = InAppDaoSchema.COLUMN_INAPP_FILTERS;
        public static final String COLUMN_NAME = InAppDaoSchema.COLUMN_NAME;
        public static final String COLUMN_PROFILE = InAppDaoSchema.COLUMN_PROFILE;
        public static final String COLUMN_WAS_DISMISSED = InAppDaoSchema.COLUMN_WAS_DISMISSED;

        public static final String INAPP_TABLE_CREATE = InAppDaoSchema.INAPP_TABLE_CREATE;

        /**
         * The only instance, since the constructor below is private.
         */
        static final Companion INSTANCE = new Companion();

        /**
         * Lists all 26 columns in the same order as INAPP_TABLE_CREATE, with wasDismissed between
         * height and layout, so a query that projects this array gets columns in table order.
         */
        @NotNull
        private static final String[] INAPP_COLUMNS = {
                COLUMN_INAPP_ID,
                COLUMN_CREATED_AT,
                COLUMN_UPDATED_AT,
                COLUMN_LAST_VERSION_ID,
                COLUMN_SHOW_ONCE,
                COLUMN_RENEWAL_TIME,
                COLUMN_CREATED_TIME,
                COLUMN_EXPIRED_TIME,
                COLUMN_INAPP_SHOW_TIMES_SHOWED,
                COLUMN_INAPP_SHOW_TIMES_CLICKED,
                COLUMN_PROPERTIES_CONTENT_URL,
                COLUMN_PROPERTIES_SHOWTIME,
                COLUMN_PROPERTIES_NUMBER_OF_SHOWS,
                COLUMN_PROPERTIES_NUMBER_OF_CLICKS,
                COLUMN_PROPERTIES_DISMISS_FOREVER,
                COLUMN_VERSION,
                COLUMN_SCHEMA_CODE,
                COLUMN_SCHEMA_WIDTH,
                COLUMN_SCHEMA_HEIGHT,
                COLUMN_WAS_DISMISSED,
                COLUMN_INAPP_LAYOUT,
                COLUMN_INAPP_ACTION,
                COLUMN_INAPP_CUSTOM_DATA,
                COLUMN_INAPP_FILTERS,
                COLUMN_NAME,
                COLUMN_PROFILE
        };

        private Companion() {}

        /**
         * Returns the shared array itself, not a copy, so any element a caller overwrites changes
         * the list for every later caller; treat the result as read-only.
         */
        @NotNull
        public final String[] getINAPP_COLUMNS() {
            return INAPP_COLUMNS;
        }
    }
}
