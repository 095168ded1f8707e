/*
 * A database function with two modes chosen by operation type. Mode 0 passes a TimelineStore, two
 * strings and a table to TimelineStore.queryEntries. Any other value builds a raw SQL join of
 * stationary venues, venues, venue tags and tags, filtered by a caller's WhereClause and then
 * ordered. The result can be limited, and the view reads its rows from the cursor with the given
 * logger.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.eventtimeline.timelines.stores.tables.BaseTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.StationaryVenueTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.TagTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.VenueTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.VenueTagTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.views.BaseView;
import com.dortelor.sdk.eventtimeline.timelines.stores.views.StationaryVenueTagView;
import com.dortelor.sdk.logging.SdkLogger;
import com.dortelor.sdk.util.Strings;
import com.dortelor.sdk.util.database.BaseDatabase;
import com.dortelor.sdk.util.database.WhereClause;

import java.util.ArrayList;

public final class TimelineSelectTask implements BaseDatabase.DatabaseFunction {
    public final int operationType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The four arguments are cast in execute according to the mode: mode 0 expects store, string,
     * string, table, and the other mode expects view, where clause, nullable Integer limit,
     * logger.
     */
    public TimelineSelectTask(int operationType, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.operationType = operationType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object execute(SQLiteDatabase database) {
        switch (this.operationType) {
            case 0: {
                TimelineStore timelineStore = (TimelineStore) this.arg1;
                String string = (String) this.arg2;
                String string2 = (String) this.arg3;
                BaseTable baseTable = (BaseTable) this.arg4;
                return TimelineStore.queryEntries(timelineStore, string, string2, baseTable, database);
            }
            default: {
                // Cast to StationaryVenueTagView, so passing any other view type throws
                // ClassCastException.
                BaseView view = (StationaryVenueTagView) this.arg1;
                WhereClause whereClause = (WhereClause) this.arg2;
                Integer limit = (Integer) this.arg3;
                SdkLogger logger = (SdkLogger) this.arg4;
                // The table names come from the table singletons, so the query follows any change
                // to those names.
                String tagTable = TagTable.getInstance().getName();
                String venueTable = VenueTable.getInstance().getName();
                String venueTagTable = VenueTagTable.getInstance().getName();
                String stationaryVenue = StationaryVenueTable.getInstance().getName();
                // Columns are listed in the order stationary venue, venue, then tag, each passed
                // through BaseTable.aliasColumn with its table's alias so that same-named columns
                // from different tables can be told apart.
                ArrayList arrayList = new ArrayList<>();
                for (String name : StationaryVenueTable.getInstance().getColumns()) {
                    arrayList.add(BaseTable.aliasColumn(name, "sv"));
                }
                for (String name : VenueTable.getInstance().getColumns()) {
                    arrayList.add(BaseTable.aliasColumn(name, "v"));
                }
                for (String name : TagTable.getInstance().getColumns()) {
                    arrayList.add(BaseTable.aliasColumn(name, "t"));
                }

                StringBuilder queryBuilder = new StringBuilder("SELECT ");
                queryBuilder.append(Strings.join(arrayList, ", "));
                queryBuilder.append(" FROM ");
                queryBuilder.append(stationaryVenue);
                queryBuilder.append(" as sv INNER JOIN ");
                queryBuilder.append(venueTable);
                // Each stationary venue row joins its active venue through active_venue_row_id,
                // then that venue's tags through the venue-tag link table. Because these are inner
                // joins, a stationary venue with no matching venue or no tags produces no rows.
                queryBuilder.append(" as v ON sv.active_venue_row_id = v.id INNER JOIN ");
                queryBuilder.append(venueTagTable);
                queryBuilder.append(" as vt ON v.venue_id = vt.venue_id INNER JOIN ");
                queryBuilder.append(tagTable);
                queryBuilder.append(" as t ON vt.tag_id = t.id WHERE ");
                // The condition is inserted verbatim after WHERE and its values are bound from
                // getArgs. It must therefore use the sv, v, vt and t aliases, and its placeholders
                // must match the number of arguments.
                queryBuilder.append(whereClause.getCondition());

                // Rows are grouped by stationary_id, with the highest likelihood first within each
                // group.
                String query = queryBuilder.toString() + " ORDER BY sv.stationary_id asc, sv.likelihood desc";

                // A null limit returns all rows; a limit of 5 appends LIMIT 5, which counts joined
                // rows rather than distinct stationary venues.
                return view.readRows(database.rawQuery(limit != null ? query + " LIMIT " + limit : query,
                        whereClause.getArgs()), logger);
            }
        }
    }
}
