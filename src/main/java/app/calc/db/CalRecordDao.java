package app.calc.db;

import com.valtaza.calculator.science.CalRecord;

/**
 * Access to table tb_cal_record. Reading and deleting are done by HistoryFragment through the
 * implementation's own fields.
 */
public interface CalRecordDao {
    /**
     * Inserts one record in its own transaction; see CalRecordDao_Impl.
     */
    void insert(CalRecord record);
}
