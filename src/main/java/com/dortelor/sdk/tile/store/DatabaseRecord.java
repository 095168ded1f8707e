/*
 * Holds a row's string key, row id and three timestamps (start, end and update) as the common base
 * of records stored through SQLite `ContentValues`. Subclasses supply `toContentValues`. `equals`
 * and `hashCode` both use all five fields and require the exact same class.
 */
package com.dortelor.sdk.tile.store;

import android.content.ContentValues;

public abstract class DatabaseRecord {
    protected long endTime;
    protected final String key;
    /**
     * Stays 0 when the constructor without a row id is used; this class has no setter for it.
     */
    protected long rowId;
    protected long startTime;
    protected long updateTime;

    public DatabaseRecord(String str, long j, long j2, long j3) {
        this.key = str;
        this.startTime = j;
        this.endTime = j2;
        this.updateTime = j3;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getRowId() {
        return this.rowId;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public DatabaseRecord(long j, String str, long j2, long j3, long j4) {
        this.rowId = j;
        this.key = str;
        this.startTime = j2;
        this.endTime = j3;
        this.updateTime = j4;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void setEndTime(long j) {
        this.endTime = j;
    }

    public void setUpdateTime(long j) {
        this.updateTime = j;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getKey() {
        return this.key;
    }

    public abstract ContentValues toContentValues();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing `getClass` means two different subclasses are never equal, even with identical
        // fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DatabaseRecord databaseRecord = (DatabaseRecord) obj;
        return this.rowId == databaseRecord.rowId && this.startTime == databaseRecord.startTime && this.endTime == databaseRecord.endTime && this.updateTime == databaseRecord.updateTime && this.key.equals(databaseRecord.key);
    }

    @Override
    public int hashCode() {
        long j = this.rowId;
        long j2 = this.startTime;
        long j3 = this.endTime;
        long j4 = this.updateTime;
        // Each long is folded by XOR of its high and low 32 bits, then combined with multiplier 31
        // in the order rowId, key, start, end, update. A null key throws here and in `equals`.
        return (((((((((int) ((j >>> 32) ^ j)) * 31) + this.key.hashCode()) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + ((int) ((j4 >>> 32) ^ j4));
    }
}
