package com.valtaza.calculator.science;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import app.calc.db.CalRecordDao;

/**
 * Holds the one calculation history database of the app. Queries run on the calling thread, the
 * history screen reads it on the main thread.
 */
public class CalDbManager {
    private static CalDbManager sInstance;
    private final CalDatabase mDatabase;

    private CalDbManager() {
        // Inserts and the history screen run on the main thread, which Room rejects without
        // allowMainThreadQueries.
        mDatabase = Room.databaseBuilder(Utils.getApp(), CalDatabase.class, "cal_record.db")
            .allowMainThreadQueries()
            .build();
    }

    /**
     * Synchronized so that two threads never build two Room instances on one file.
     */
    public static synchronized CalDbManager instance() {
        if (sInstance == null) {
            sInstance = new CalDbManager();
        }
        return sInstance;
    }

    public CalRecordDao calRecordDao() {
        return mDatabase.calRecordDao();
    }
}
