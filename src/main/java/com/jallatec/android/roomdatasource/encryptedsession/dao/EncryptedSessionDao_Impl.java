/*
 * Implements the encrypted-session DAO by handing each operation to CoroutinesRoom.execute as a
 * callable, which suspends the caller and resumes the given continuation with the result. Writes
 * (one insert and four single-column updates) pass true, so they run inside a transaction. Reads
 * pass false, bind the row id into a pooled RoomSQLiteQuery and add a cancellation signal. The
 * statement adapters built in the constructor belong to this DAO, and each callable receives the
 * DAO itself plus a numeric selector.
 */
package com.jallatec.android.roomdatasource.encryptedsession.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.DaoInsertionAdapter;

import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import roomtasks.EntityInsertCallable;
import sessiondao.QueryResultCallable;
import sessiondao.StatementAdapter;
import sessiondao.UpdateStatementCallable;

public final class EncryptedSessionDao_Impl implements EncryptedSessionDao {
    /**
     * The database that every operation runs against, through CoroutinesRoom.execute.
     */
    public final RoomDatabase __db;

    public final DaoInsertionAdapter __insertionAdapterOfEncryptedSessionEntity;

    public final StatementAdapter sqLiteStatementEncryptedLoginCredentialData;

    public final StatementAdapter sqLiteStatementEncryptedLoginBiometryUser;

    public final StatementAdapter sqLiteStatementEncryptedLoginBiometryPass;

    public final StatementAdapter sqLiteStatementDeleteEncryptedLoginCredentialData;

    public EncryptedSessionDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Adapters are built once per DAO and reused by every call; each gets the database and a
        // selector number.
        this.__insertionAdapterOfEncryptedSessionEntity = new DaoInsertionAdapter(this, __db, 7);
        this.sqLiteStatementEncryptedLoginCredentialData = new StatementAdapter(__db, 0);
        this.sqLiteStatementEncryptedLoginBiometryUser = new StatementAdapter(__db, 1);
        this.sqLiteStatementEncryptedLoginBiometryPass = new StatementAdapter(__db, 2);
        this.sqLiteStatementDeleteEncryptedLoginCredentialData = new StatementAdapter(__db, 3);
    }

    @Override
    public Object insertInitialSessionData(final EncryptedSessionEntity session,
                                           final Continuation<? super Unit> continuation) {
        // The entity is handed to the insert callable, and true wraps the insert in a transaction.
        return CoroutinesRoom.execute(__db, true, new EntityInsertCallable(this, session, 2), continuation);
    }

    @Override
    public Object updateEncryptedLoginCredentialData(final long index, final String credential,
                                                     final Continuation<? super Unit> continuation) {
        // The new value and the row id go to the update callable; the selector number picks the
        // update it performs.
        return CoroutinesRoom.execute(__db, true, new UpdateStatementCallable(this, credential, index, 2), continuation);
    }

    @Override
    public Object updateEncryptedLoginBiometryUser(final long index, final String user,
                                                   final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new UpdateStatementCallable(this, user, index, 0), continuation);
    }

    @Override
    public Object updateEncryptedLoginBiometryPass(final long index, final String pass,
                                                   final Continuation<? super Unit> continuation) {
        // Same update path as the other setters; only the value and the selector differ.
        return CoroutinesRoom.execute(__db, true, new UpdateStatementCallable(this, pass, index, 3), continuation);
    }

    @Override
    public Object deleteEncryptedLoginCredentialData(final long index, final String empty,
                                                     final Continuation<? super Unit> continuation) {
        // Clears the credential by writing the caller-supplied value through the update path, so
        // the row itself is kept.
        return CoroutinesRoom.execute(__db, true, new UpdateStatementCallable(this, empty, index, 1), continuation);
    }

    @Override
    public Object getAllData(
            final Continuation<? super EncryptedSessionEntity> continuation) {
        final String _sql = "SELECT * FROM EncryptedSessionEntity";
        // The query takes no arguments, so the statement is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read without a transaction; the cancellation signal lets coroutine
        // cancellation abort the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryResultCallable(this, _statement, 0), continuation);
    }

    @Override
    public Object getEncryptedLoginCredentialData(final long index,
                                                  final Continuation<? super String> continuation) {
        final String _sql = "SELECT user_login_credential_data FROM EncryptedSessionEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind positions start at 1, and the single placeholder is the row id.
        int _argIndex = 1;
        // For example, index 1 makes the query read the credential column of the row whose id is
        // 1.
        _statement.bindLong(_argIndex, index);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryResultCallable(this, _statement, 1), continuation);
    }

    @Override
    public Object getEncryptedLoginBiometryUser(final long index,
                                                final Continuation<? super String> continuation) {
        final String _sql = "SELECT user_login_biometry_user FROM EncryptedSessionEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, index);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Same pattern as the credential read; the selector tells the callable how to read the
        // result.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryResultCallable(this, _statement, 3), continuation);
    }

    @Override
    public Object getEncryptedLoginBiometryPass(final long index,
                                                final Continuation<? super String> continuation) {
        final String _sql = "SELECT user_login_biometry_pass FROM EncryptedSessionEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, index);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Selector 2 here, while the user read uses 3; each read passes its own selector number.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryResultCallable(this, _statement, 2), continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // The DAO uses no type converters, so the database's converter map gets an empty list for
        // it.
        return Collections.emptyList();
    }
}
