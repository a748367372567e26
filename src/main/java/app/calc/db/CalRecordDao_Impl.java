/*
 * Saves calculator records through Room. The constructor binds one insertion adapter and one
 * deletion adapter to the same database. insert runs the insertion adapter inside a transaction
 * that it opens and closes itself.
 */
package app.calc.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.valtaza.calculator.science.CalRecord;

/**
 * The app's CalRecordDao implementation (HistoryFragment casts to it to reach database and
 * deleteAdapter): insertAdapter inserts and deleteAdapter deletes records.
 */
public final class CalRecordDao_Impl implements CalRecordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    public CalRecordDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CalRecordInsertAdapter(database);
        this.deleteAdapter = new CalRecordDeleteAdapter(database);
    }

    @Override
    public void insert(CalRecord record) {
        // Room's guard against being called from a suspending transaction context. It runs before
        // beginTransaction, so a misuse fails before any transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            // If insertAdapter.insert throws, this mark is skipped and the endTransaction in
            // finally rolls the insert back. The exception then reaches the caller.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
