package com.dortelor.sdk.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * An SDK database: runs reads on the readable database and writes inside one transaction each.
 */
public abstract class BaseDatabase extends SQLiteOpenHelper {

    /**
     * A read that gives a result.
     */
    public interface DatabaseFunction {
        Object execute(SQLiteDatabase database);
    }

    /**
     * A write that gives a result, run inside a transaction.
     */
    public interface TransactionFunction {
        Object execute(SQLiteDatabase database);
    }

    /**
     * A write run inside a transaction.
     */
    public interface TransactionAction {
        void execute(SQLiteDatabase database);
    }

    protected BaseDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public Object read(DatabaseFunction function) {
        return function.execute(getReadableDatabase());
    }

    public Object write(TransactionFunction function) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            Object result = function.execute(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public void write(TransactionAction action) {
        write((TransactionFunction) database -> {
            action.execute(database);
            return null;
        });
    }
}
