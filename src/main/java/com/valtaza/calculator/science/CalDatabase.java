package com.valtaza.calculator.science;

import androidx.room.RoomDatabase;

import app.calc.db.CalRecordDao;

/**
 * The calculation history database; Room builds CalDatabase_Impl for it.
 */
public abstract class CalDatabase extends RoomDatabase {
    /**
     * CalDatabase_Impl builds this DAO once and hands out the same instance.
     */
    public abstract CalRecordDao calRecordDao();
}
