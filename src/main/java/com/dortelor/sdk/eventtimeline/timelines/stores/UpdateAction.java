/*
 * A store action describing an update to rows of one table: the values to write, the where clause
 * that selects the rows, and whether to insert when the update fails. It only holds these values
 * for whatever executes the action and does no database work itself.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.content.ContentValues;

import com.dortelor.sdk.events.eventextras.TimelineUpdateDetails;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.BaseTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.StoreEntry;
import com.dortelor.sdk.util.database.WhereClause;

public class UpdateAction extends StoreAction {

    private final ContentValues contentValues;
    private final WhereClause whereClause;
    /**
     * Set from the upsert argument; true asks for an insert when the update does not succeed.
     */
    private final boolean insertIfFailedToUpdate;

    public UpdateAction(BaseTable<? extends StoreEntry> table, ContentValues contentValues, WhereClause whereClause, boolean upsert, TimelineUpdateDetails timelineUpdateDetails) {
        super(timelineUpdateDetails, table);
        this.contentValues = contentValues;
        this.whereClause = whereClause;
        this.insertIfFailedToUpdate = upsert;
    }

    public ContentValues getContentValues() {
        return contentValues;
    }

    public WhereClause getWhereClause() {
        return whereClause;
    }

    public boolean isInsertIfFailedToUpdate() {
        return insertIfFailedToUpdate;
    }

    @Override
    public String toString() {
        // The where clause is left out of this string, so two actions that differ only in their
        // where clause print the same.
        return "UpdateAction{" +
                "mTimelineUpdateDetails=" + updateDetails +
                ", mTable=" + table +
                ", mContentValues=" + contentValues +
                ", mInsertIfFailedToUpdate=" + insertIfFailedToUpdate +
                '}';
    }
}
