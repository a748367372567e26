/*
 * Room's concrete database for the calculation history. createOpenHelper wraps
 * CalDatabaseOpenHelper in a RoomOpenHelper, and that delegate reaches back into this object
 * through the public static accessors below. setDatabase stores the opened SQLite handle, and the
 * nine callback accessors all return the same RoomDatabase.mCallbacks list. calRecordDao lazily
 * creates one DAO per database instance.
 */
package com.valtaza.calculator.science;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.calc.db.CalDatabaseOpenHelper;
import app.calc.db.CalRecordDao;
import app.calc.db.CalRecordDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of CalDatabase. Its open helper delegate (CalDatabaseOpenHelper) reaches the
 * callbacks list and the database field through the static accessors below.
 */
public final class CalDatabase_Impl extends CalDatabase {
    private volatile CalRecordDao mCalRecordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is given this database so it can call the static accessors and
        // internalInitInvalidationTracker while the file is created and opened; the string goes to
        // RoomOpenHelper as it stands.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new CalDatabaseOpenHelper(this),
            "eb30a752750f6a59e7c00b5b73dd9bfa");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty and only tb_cal_record is tracked, so only writes to that one table
        // invalidate observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "tb_cal_record");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `tb_cal_record`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction has ended, so the deletions reach the main
            // file. VACUUM is skipped while an outer transaction is still open, because SQLite
            // refuses to vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CalRecordDao calRecordDao() {
        // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and
        // the second null test under the lock stops two threads from each building a
        // CalRecordDao_Impl.
        if (mCalRecordDao != null) {
            return mCalRecordDao;
        }
        synchronized (this) {
            if (mCalRecordDao == null) {
                mCalRecordDao = new CalRecordDao_Impl(this);
            }
            return mCalRecordDao;
        }
    }

    /**
     * Opened for CalDatabaseOpenHelper, which lives in another package.
     */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    public static void setDatabase(CalDatabase_Impl impl, SupportSQLiteDatabase db) {
        // The delegate calls this once the database is open. mDatabase is a protected RoomDatabase
        // field that CalDatabaseOpenHelper cannot reach from its own package.
        impl.mDatabase = db;
    }

    // The delegate reads RoomDatabase.mCallbacks under one name per use.
    public static List getCallbacksBeforeDrop(CalDatabase_Impl impl) {
        // Each accessor hands back the field itself rather than a copy, so anything done through
        // the returned list acts on RoomDatabase's own list.
        return impl.mCallbacks;
    }

    public static List getCallbacksToCountOnDrop(CalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksToRunOnDrop(CalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksBeforeCreate(CalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksToCountOnCreate(CalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksToRunOnCreate(CalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksBeforeOpen(CalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksToCountOnOpen(CalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksToRunOnOpen(CalDatabase_Impl impl) {
        return impl.mCallbacks;
    }
}
