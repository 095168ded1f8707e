/*
 * Runs a prepared Room query on the session DAO's database and turns the first row into the
 * result. For kind 0 it builds an EncryptedSessionEntity from named columns, and for any other
 * kind it returns column 0 as a string. Every call closes the cursor and releases the statement,
 * so each call needs a newly acquired statement.
 */
package sessiondao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jallatec.android.roomdatasource.encryptedsession.dao.EncryptedSessionDao_Impl;
import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity;

import java.util.concurrent.Callable;

/**
 * Runs one of the session DAO's reads: kind 0 returns the first row as an entity, 1 the credential
 * data, 2 the biometry password and 3 the biometry user. An empty result gives null.
 */
public final class QueryResultCallable<T> implements Callable<T> {
    private final EncryptedSessionDao_Impl dao;

    private final RoomSQLiteQuery statement;

    private final int kind;

    public QueryResultCallable(EncryptedSessionDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T call() {
        final Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            // Only the first row is read, and any further rows are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Any nonzero kind reads column 0, so those queries must select their value first, and
            // with kind 3 a NULL in that column gives null.
            if (kind != 0) {
                return cursor.isNull(0) ? null : (T) cursor.getString(0);
            }
            // The id column must exist or getColumnIndexOrThrow throws, and the three text columns
            // are found by name.
            final EncryptedSessionEntity entity = new EncryptedSessionEntity(
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                    text(cursor, "user_login_credential_data"),
                    text(cursor, "user_login_biometry_pass"),
                    text(cursor, "user_login_biometry_user"));
            return (T) entity;
        } finally {
            // Runs on every path, including the empty-result return and thrown exceptions.
            cursor.close();
            statement.release();
        }
    }

    /**
     * A NULL text column becomes the empty string, while the kind-nonzero path returns null for
     * NULL.
     */
    private static String text(Cursor cursor, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? "" : cursor.getString(index);
    }
}
