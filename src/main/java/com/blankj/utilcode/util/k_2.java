package com.blankj.utilcode.util;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.valtaza.calculator.science.CalRecord;

import app.calc.db.CalRecordDao;
import app.calc.db.CalRecordDeleteAdapter;
import app.calc.db.CalRecordInsertAdapter;

/**
 * The app's CalRecordDao implementation (kept under this name because HistoryFragment casts to
 * it): b is the database, c inserts and d deletes records.
 */
public final class k_2 implements CalRecordDao {
    public final RoomDatabase b;
    public final EntityInsertionAdapter c;
    public final EntityDeletionOrUpdateAdapter d;

    public k_2(RoomDatabase database) {
        this.b = database;
        this.c = new CalRecordInsertAdapter(database);
        this.d = new CalRecordDeleteAdapter(database);
    }

    @Override
    public void insert(CalRecord record) {
        b.assertNotSuspendingTransaction();
        b.beginTransaction();
        try {
            c.insert(record);
            b.setTransactionSuccessful();
        } finally {
            b.endTransaction();
        }
    }
}
