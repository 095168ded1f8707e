/*
 * A link row tying a venue id to a tag id. It is built from ids or from a database `Cursor` and
 * written back as `ContentValues`.
 */
package com.dortelor.sdk.tile.store;

import android.content.ContentValues;
import android.database.Cursor;

public class VenueTagEntry {
    private long id;
    private long tagId;
    private long venueId;

    /**
     * The id stays 0 here, which marks an entry not read from the database.
     */
    public VenueTagEntry(long j, long j2) {
        this.venueId = j;
        this.tagId = j2;
    }

    public long getTagId() {
        return this.tagId;
    }

    public VenueTagEntry(long j, long j2, long j3) {
        this.id = j;
        this.venueId = j2;
        this.tagId = j3;
    }

    public void setVenueAndTagIds(long j, long j2) {
        this.venueId = j;
        this.tagId = j2;
    }

    public static VenueTagEntry fromCursor(Cursor cursor) {
        // `getColumnIndexOrThrow` throws `IllegalArgumentException` if the cursor lacks any of the
        // three columns.
        return new VenueTagEntry(cursor.getLong(cursor.getColumnIndexOrThrow("id")), cursor.getLong(cursor.getColumnIndexOrThrow("venue_id")), cursor.getLong(cursor.getColumnIndexOrThrow("tag_id")));
    }

    public long getVenueId() {
        return this.venueId;
    }

    /**
     * Only `venue_id` and `tag_id` are written, so this record never sets the `id` column.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("venue_id", Long.valueOf(this.venueId));
        contentValues.put("tag_id", Long.valueOf(this.tagId));
        return contentValues;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VenueTagEntry venueTagEntry = (VenueTagEntry) obj;
        // The id takes part in equality, so a new entry with id 0 and the same link read back from
        // the database are not equal.
        return this.id == venueTagEntry.id && this.venueId == venueTagEntry.venueId && this.tagId == venueTagEntry.tagId;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        long j2 = this.venueId;
        long j3 = this.tagId;
        // Folds each long's high and low halves by XOR and combines them with 31 in the order id,
        // venueId, tagId.
        return (((((int) ((j >>> 32) ^ j)) * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31) + ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder t = new StringBuilder("VenueTagEntry{id=");
        t.append(this.id);
        t.append(", venueId=");
        t.append(this.venueId);
        t.append(", tagId=");
        t.append(this.tagId);
        t.append('}');
        return t.toString();
    }
}
