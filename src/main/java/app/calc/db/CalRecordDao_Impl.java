package app.calc.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.valtaza.calculator.science.CalRecord;

/**
 * The app's CalRecordDao implementation (HistoryFragment casts to it): b is the database, c
 * inserts and d deletes records.
 */
public final class CalRecordDao_Impl implements CalRecordDao {
    public final RoomDatabase b;
    public final EntityInsertionAdapter c;
    public final EntityDeletionOrUpdateAdapter d;

    public CalRecordDao_Impl(RoomDatabase database) {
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
