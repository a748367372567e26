/*
 * Shows the stored calculation history newest first and clears it from the activity title bar's
 * end button. initView wires up the list. When the host is a BaseAc, it also turns the title's end
 * view into the clear button and gives it an icon. initData reads every row of tb_cal_record on
 * the calling thread, using the database held by CalRecordDao_Impl. A click deletes the records
 * the adapter holds in one transaction and then empties the list. Both paths cast the DAO to
 * CalRecordDao_Impl, so they depend on the DAO being that class.
 */
package flc.ast.fragment.science;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.calculator.science.CalDbManager;
import com.valtaza.calculator.science.CalRecord;

import app.calc.db.CalRecordDao;
import app.calc.db.CalRecordDao_Impl;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.FragmentCalculatorHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class HistoryFragment extends BaseNoModelFragment<FragmentCalculatorHistoryBinding> {

    /**
     * Stays null when the host activity is not a BaseAc; the identity check in onClickCallback
     * then never matches.
     */
    private TextView mActivityEndView;
    private HistoryAdapter mHistoryAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_calculator_history;
    }

    @Override
    public void initView() {
        mHistoryAdapter = new HistoryAdapter();
        mDataBinding.historyList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.historyList.setAdapter(mHistoryAdapter);
        if (mActivity instanceof BaseAc) {
            mActivityEndView = ((BaseAc) mActivity).mTitle.getEnd();
            mActivityEndView.setOnClickListener(this);
            ((BaseAc) mActivity).mTitle.setEndViewEnd(R.drawable.ic_em_music_history);
        }
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view == mActivityEndView) {
            CalRecordDao recordDao = CalDbManager.instance().calRecordDao();
            // Only the records currently in the adapter are deleted, which are the rows loaded by
            // initData.
            List<CalRecord> validData = mHistoryAdapter.getValidData();
            CalRecordDao_Impl recordDaoImpl = (CalRecordDao_Impl) recordDao;
            RoomDatabase database = recordDaoImpl.database;
            database.assertNotSuspendingTransaction();
            // One transaction makes all deletions commit together or not at all.
            database.beginTransaction();
            try {
                recordDaoImpl.deleteAdapter.handleMultiple(validData);
                database.setTransactionSuccessful();
            } finally {
                // endTransaction in finally rolls back the deletions if handleMultiple throws
                // before setTransactionSuccessful.
                database.endTransaction();
            }
            // Clears the adapter after the deletion, so the screen matches the now-empty table.
            mHistoryAdapter.setList(null);
        }
    }

    @Override
    public void initData() {
        CalRecordDao recordDao = CalDbManager.instance().calRecordDao();
        CalRecordDao_Impl recordDaoImpl = (CalRecordDao_Impl) recordDao;
        // Query with zero bind arguments that returns the highest id, the newest record, first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_cal_record order by id desc", 0);
        RoomDatabase database = recordDaoImpl.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<CalRecord> list;
        try {
            // Each lookup throws if the column is missing, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int expressionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expression");
            int retIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ret");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // Sized to the row count up front, so the list does not grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CalRecord record = new CalRecord();
                record.id = cursor.getInt(idIndex);
                // SQL NULL in expression or ret stays null on the record instead of becoming a
                // string.
                if (cursor.isNull(expressionIndex)) {
                    record.expression = null;
                } else {
                    record.expression = cursor.getString(expressionIndex);
                }
                if (cursor.isNull(retIndex)) {
                    record.ret = null;
                } else {
                    record.ret = cursor.getString(retIndex);
                }
                record.time = cursor.getLong(timeIndex);
                list.add(record);
            }
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            query.release();
        }
        mHistoryAdapter.setList(list);
    }

}
