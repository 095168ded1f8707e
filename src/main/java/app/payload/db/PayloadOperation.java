/*
 * Runs one of two static operations on an open SQLite database for the submission given at
 * construction: type 0 calls E and any other value calls F. The single callback method receives
 * the database to work on.
 */
package app.payload.db;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.util.database.d_2;

public final class PayloadOperation implements d_2.b_2 {
    public final com.dortelor.sdk.payload.submission.a_2 submission;
    public final int type;

    public PayloadOperation(com.dortelor.sdk.payload.submission.a_2 submission, int type) {
        this.type = type;
        this.submission = submission;
    }

    @Override
    public final void a(SQLiteDatabase db) {
        switch(this.type){
            case 0:
                com.dortelor.sdk.payload.submission.a_2.E(this.submission, db);
                break;
            default:
                com.dortelor.sdk.payload.submission.a_2.F(this.submission, db);
        }
    }
}
