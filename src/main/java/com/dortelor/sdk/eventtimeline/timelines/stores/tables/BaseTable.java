/*
 * Defines an abstract base for a SQLite table whose rows map to a StoreEntry subtype. Subclasses
 * supply the table name, columns, keys, indexes and row parsing, and the base assembles a
 * TableDefinition and turns cursors into entry lists. Reading runs readEntries to readEntry to
 * readEntryWithPrefix with an empty prefix, while aliasColumn and aliasPrefix build the
 * "alias_column" names that joined queries produce. Static helpers treat absent or NULL columns as
 * no value.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.StoreEntry;
import com.dortelor.sdk.logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTable<T extends StoreEntry> {

    public abstract T readEntryWithPrefix(Cursor cursor, String aliasPrefix);

    public abstract void migrate(SQLiteDatabase db, int currentDbVersion);

    public abstract List<String> getColumns();

    public abstract List<String> getKeys();

    public abstract List<String> getIndexes();

    public abstract List<String> getUniqueKeys();

    public abstract Class<T> getEntryClass();

    /**
     * A new definition is built on each call from the subclass's lists, and getKeys becomes the
     * definition's constraints.
     */
    public final TableDefinition buildSchema() {
        TableDefinition.Builder schemaBuilder = new TableDefinition.Builder()
                .setName(getTableName())
                .setColumns(getColumns())
                .setConstraints(getKeys());
        schemaBuilder.setIndexes(getIndexes());
        return schemaBuilder.build();
    }

    /**
     * Final, so every version upgrade goes through the subclass's migrate.
     */
    public final void upgrade(SQLiteDatabase db, int currentDbVersion) {
        migrate(db, currentDbVersion);
    }

    public abstract String getTableName();

    public static boolean hasValue(Cursor cursor, int columnIndex) {
        // getColumnIndex gives -1 for an absent column, so a missing column and a SQL NULL both
        // count as no value.
        return columnIndex != -1 && !cursor.isNull(columnIndex);
    }

    public static String aliasPrefix(String alias) {
        // Alias "e" gives "e_", while an empty alias gives "", so unaliased reads use bare column
        // names.
        return alias.isEmpty() ? "" : alias + "_";
    }

    @Nullable
    public static Float getNullableFloat(Cursor cursor,
                                         String columnName) {
        try {
            int columnIndex = cursor.getColumnIndexOrThrow(columnName);
            return hasValue(cursor, columnIndex) ? cursor.getFloat(columnIndex) : null;
        } catch (IllegalArgumentException e) {
            // cursor does not have this column
            return null;
        }
    }

    public static String aliasColumn(String column, String tableAlias) {
        // Column "id" with alias "e" gives "e.id as e_id", the same name as aliasPrefix("e") +
        // "id".
        return tableAlias + "." + column + " as " + aliasPrefix(tableAlias) + column;
    }

    public T readEntry(Cursor cursor) {
        return readEntryWithPrefix(cursor, "");
    }

    /**
     * Rows that throw while parsing are logged and skipped, so the list can be shorter than the
     * row count. The cursor is closed here and must not be reused.
     */
    public List<T> readEntries(Cursor cursor,
                               Logger2 log) {
        List<T> entries = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                entries.add(readEntry(cursor));
            } catch (Exception e) {
                log.error(e, "Failed to build %s from cursor", getEntryClass().getName());
            }
        }
        cursor.close();
        return entries;
    }

    public boolean hasColumn(SQLiteDatabase db,
                             String columnName) {
        // LIMIT 0 returns no rows but still exposes the column names, and any failure, such as a
        // missing table, yields false.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + getTableName() + " LIMIT 0", null)) {
            return cursor.getColumnIndex(columnName) != -1;
        } catch (Exception e) {
            return false;
        }
    }
}
