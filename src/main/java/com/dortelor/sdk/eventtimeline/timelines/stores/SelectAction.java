/*
 * Bundles a table and a where clause with the update details passed up to StoreAction; the clause
 * is fixed at construction and is shown, with the table, by toString.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import com.dortelor.sdk.events.eventextras.TimelineUpdateDetails;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.StoreEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.BaseTable;
import com.dortelor.sdk.util.database.WhereClause;

/**
 * Reads the rows of a table that match a where clause.
 */
public class SelectAction extends StoreAction {

    /**
     * Returned by getWhereClause as the same object, not a copy.
     */
    private final WhereClause whereClause;

    public SelectAction(BaseTable<? extends StoreEntry> table, WhereClause whereClause, TimelineUpdateDetails updateDetails) {
        super(updateDetails, table);
        this.whereClause = whereClause;
    }

    public WhereClause getWhereClause() {
        return whereClause;
    }

    @Override
    public String toString() {
        // The update details are left out of this text.
        return "SelectAction{" +
                "table=" + table +
                ", whereClause=" + whereClause +
                '}';
    }
}
