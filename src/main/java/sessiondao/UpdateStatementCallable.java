/*
 * Picks one of four shared statement adapters on the DAO by kind, binds the string to placeholder
 * 1 and the id to placeholder 2, and runs the update inside a database transaction. The statement
 * is acquired before the transaction opens and handed back to its adapter only after the
 * transaction has ended.
 */
package sessiondao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallatec.android.roomdatasource.encryptedsession.dao.EncryptedSessionDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one of the session DAO's UPDATE statements in a transaction: kind 0 the biometry user, 1
 * the emptying of the credential data, 2 the credential data and 3 the biometry password.
 */
public final class UpdateStatementCallable implements Callable<Unit> {
    private final EncryptedSessionDao_Impl dao;

    private final String value;

    private final long id;

    private final int kind;

    public UpdateStatementCallable(EncryptedSessionDao_Impl dao, String value, long id, int kind) {
        this.dao = dao;
        this.value = value;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        final StatementAdapter adapter;
        switch (kind) {
            case 0:
                adapter = dao.sqLiteStatementEncryptedLoginBiometryUser;
                break;
            case 1:
                adapter = dao.sqLiteStatementDeleteEncryptedLoginCredentialData;
                break;
            case 2:
                adapter = dao.sqLiteStatementEncryptedLoginCredentialData;
                break;
            // Any kind other than 0, 1 or 2, not only 3, lands here and runs the biometry-password
            // statement.
            default:
                adapter = dao.sqLiteStatementEncryptedLoginBiometryPass;
                break;
        }
        final SupportSQLiteStatement statement = adapter.acquire();
        // A null value goes through bindNull as SQL NULL; any other string binds as text.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        statement.bindLong(2, id);
        try {
            dao.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Only this call makes endTransaction commit; if executeUpdateDelete throws, it is
                // skipped and the work rolls back.
                dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.__db.endTransaction();
            }
        } finally {
            // Runs whether the transaction committed or threw, so the acquired statement goes back
            // to its adapter.
            adapter.release(statement);
        }
    }
}
