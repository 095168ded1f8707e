package roomtasks;

import com.jallatec.android.roomdatasource.encryptedsession.dao.EncryptedSessionDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one entity through the DAO's insertion adapter inside a transaction. Kind 2 is the
 * session DAO's initial row.
 */
public final class EntityInsertCallable implements Callable<Unit> {
    private final EncryptedSessionDao_Impl dao;

    private final Object entity;

    private final int kind;

    public EntityInsertCallable(EncryptedSessionDao_Impl dao, Object entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfEncryptedSessionEntity.insert(entity);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
