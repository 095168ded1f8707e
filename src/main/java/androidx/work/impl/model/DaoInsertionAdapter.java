package androidx.work.impl.model;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity;

/**
 * Insertion adapters of the Room DAOs, chosen by kind. Kind 7 inserts an EncryptedSessionEntity
 * and ignores a row whose id already exists.
 */
public final class DaoInsertionAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;

    public final int kind;

    public DaoInsertionAdapter(Object dao, @NonNull RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    @NonNull
    protected String createQuery() {
        // The entity holds no interaction counter, so the NOT NULL column is bound to 0.
        return "INSERT OR IGNORE INTO `EncryptedSessionEntity` (`id`,`user_login_credential_data`,`user_login_biometry_user`,`user_login_biometry_pass`,`interaction_number`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, Object value) {
        final EncryptedSessionEntity entity = (EncryptedSessionEntity) value;
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUserLoginCredentialData());
        statement.bindString(3, entity.getUserLoginBiometryUser());
        statement.bindString(4, entity.getUserLoginBiometryPass());
        statement.bindLong(5, 0L);
    }
}
