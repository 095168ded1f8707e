package sessiondao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The session DAO's shared UPDATE statements: kind 0 writes the credential data, 1 the biometry
 * user, 2 the biometry password and 3 empties the credential data. Each binds the value at 1 and
 * the id at 2.
 */
public final class StatementAdapter extends SharedSQLiteStatement {
    private final int kind;

    public StatementAdapter(@NonNull RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    @NonNull
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE EncryptedSessionEntity SET user_login_credential_data = ? WHERE id = ?";
            case 1:
                return "UPDATE EncryptedSessionEntity SET user_login_biometry_user = ? WHERE id = ?";
            case 2:
                return "UPDATE EncryptedSessionEntity SET user_login_biometry_pass = ? WHERE id = ?";
            default:
                return "UPDATE EncryptedSessionEntity SET user_login_credential_data = ? WHERE id = ?";
        }
    }
}
