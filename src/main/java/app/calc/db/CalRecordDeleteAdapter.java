/*
 * Room deletion adapter that removes a CalRecord row by matching its id alone, without reading the
 * other fields.
 */
package app.calc.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.calculator.science.CalRecord;

public final class CalRecordDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CalRecordDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only the id goes to placeholder 1, so a record whose id matches no row deletes nothing.
        statement.bindLong(1, ((CalRecord) entity).id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `tb_cal_record` WHERE `id` = ?";
    }
}
