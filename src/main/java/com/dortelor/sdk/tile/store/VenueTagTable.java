/*
 * Names the unique index over `venue_tag(venue_id,tag_id)` and holds the SQL that creates it.
 */
package com.dortelor.sdk.tile.store;

public class VenueTagTable {
    public static final String VENUE_TAG_INDEX_NAME = "venue_id_tag_id_index";
    public static final String VENUE_TAG_INDEX_SQL = "CREATE UNIQUE INDEX venue_id_tag_id_index ON venue_tag(venue_id,tag_id)";
}
