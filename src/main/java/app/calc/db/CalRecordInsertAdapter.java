/*
 * Room insertion adapter that writes a CalRecord into tb_cal_record. Its four fields are bound in
 * column order to the insert statement.
 */
package app.calc.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.calculator.science.CalRecord;

public final class CalRecordInsertAdapter extends EntityInsertionAdapter {
    public CalRecordInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        CalRecord calRecord = (CalRecord) entity;
        statement.bindLong(1, calRecord.id);
        // Null text fields are bound as SQL NULL, which the nullable expression and ret columns
        // accept.
        if (calRecord.expression == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, calRecord.expression);
        }
        if (calRecord.ret == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, calRecord.ret);
        }
        statement.bindLong(4, calRecord.time);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh autoincrement id; any other
        // id, such as 7, replaces the row already holding that id.
        return "INSERT OR REPLACE INTO `tb_cal_record` (`id`,`expression`,`ret`,`time`) VALUES (nullif(?, 0),?,?,?)";
    }
}
