/*
 * Queries the payloads table with a where clause given at construction. Type 0 returns every
 * matching row, converted to row objects in rowid order. Any other type returns only whether some
 * row matches. Both paths close the cursor before they return.
 */
package app.payload.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.util.database.WhereClause;
import com.dortelor.sdk.util.database.d_2;

import java.util.ArrayList;

public final class PayloadQuery implements d_2.d_3 {
    public final WhereClause clause;
    public final int type;

    public PayloadQuery(WhereClause clause, int type) {
        this.type = type;
        this.clause = clause;
    }

    @Override
    public final Object a(SQLiteDatabase db) {
        switch (this.type){
            case 0: {
                // Static read; the value is not used.
                int ignored = com.dortelor.sdk.payload.submission.a_2.m;
                ArrayList arrayList = new ArrayList();
                // Selects ROWID together with all columns, and the clause's two accessors fill the
                // selection and selection-argument slots.
                Cursor query = db.query(
                        "payloads",
                        new String[]{"ROWID", "*"},
                        this.clause.b(),
                        this.clause.a(),
                        null,
                        null,
                        "rowid asc");
                // Rows that the converter turns into null are skipped, so the list can be shorter
                // than the number of matches; when nothing matches, the list is empty.
                while (query.moveToNext()) {
                    com.dortelor.sdk.payload.submission.a_2.a_3 collectRow = com.dortelor.sdk.payload.submission.a_2.a_3.b(query);
                    if (collectRow != null) {
                        arrayList.add(collectRow);
                    }
                }
                query.close();
                return arrayList;
            }
            default: {
                // Static read; the value is not used.
                int ignored = com.dortelor.sdk.payload.submission.a_2.m;
                // The limit "1" stops the scan at the first match. moveToFirst is true only when
                // that row exists, so the boxed Boolean answers an existence check.
                Cursor query = db.query("payloads", new String[]{"ROWID", "*"}, this.clause.b(), this.clause.a(), null, null, null, "1");
                boolean moveToFirst = query.moveToFirst();
                query.close();
                return moveToFirst;
            }
        }
    }
}
