/*
 * Room open-helper delegate for schema version 1 with a single table, tb_cal_record, which holds
 * an autoincrement id, two nullable text columns and a non-null integer time. Room's open helper
 * drives it: createAllTables on a fresh file, dropAllTables on a destructive migration,
 * onPreMigrate and onPostMigrate around migrations, onValidateSchema to check the stored layout,
 * and onOpen on every open. Each lifecycle hook forwards to the RoomDatabase.Callback objects
 * reached through static accessors on the CalDatabase_Impl passed in.
 */
package app.calc.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.calculator.science.CalDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CalDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    public final CalDatabase_Impl database;

    public CalDatabaseOpenHelper(CalDatabase_Impl calDatabase_Impl) {
        // The value given to super is the schema version Room compares against the version stored
        // in the file.
        super(1);
        this.database = calDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tb_cal_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expression` TEXT, `ret` TEXT, `time` INTEGER NOT NULL)");
        // Room keeps a fixed identity hash in its master table, so a later open can detect that
        // the schema differs from what was built here.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb30a752750f6a59e7c00b5b73dd9bfa')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tb_cal_record`");
        CalDatabase_Impl calDatabase_Impl = this.database;
        List list = CalDatabase_Impl.getCallbacksBeforeDrop(calDatabase_Impl);
        if (list != null) {
            int size = CalDatabase_Impl.getCallbacksToCountOnDrop(calDatabase_Impl).size();
            // Runs onDestructiveMigration on each callback after the table is already gone, and
            // skips all of them when the first accessor returns null.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) CalDatabase_Impl.getCallbacksToRunOnDrop(calDatabase_Impl).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        CalDatabase_Impl calDatabase_Impl = this.database;
        List list = CalDatabase_Impl.getCallbacksBeforeCreate(calDatabase_Impl);
        if (list != null) {
            int size = CalDatabase_Impl.getCallbacksToCountOnCreate(calDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) CalDatabase_Impl.getCallbacksToRunOnCreate(calDatabase_Impl).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        CalDatabase_Impl calDatabase_Impl = this.database;
        // The database is stored and the invalidation tracker set up before any onOpen callback
        // runs, so callbacks see a ready instance.
        CalDatabase_Impl.setDatabase(calDatabase_Impl, supportSQLiteDatabase);
        calDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = CalDatabase_Impl.getCallbacksBeforeOpen(calDatabase_Impl);
        if (list != null) {
            int size = CalDatabase_Impl.getCallbacksToCountOnOpen(calDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) CalDatabase_Impl.getCallbacksToRunOnOpen(calDatabase_Impl).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes the FTS sync triggers before migration steps run, which keeps them from firing
        // while tables change.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(4);
        // The Column arguments give name, SQL type, not-null flag, primary-key position (1 only
        // for id), no default value, and where the column came from.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("expression", new TableInfo.Column("expression", "TEXT", false, 0, null, 1));
        hashMap.put("ret", new TableInfo.Column("ret", "TEXT", false, 0, null, 1));
        hashMap.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("tb_cal_record", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "tb_cal_record");
        // Fails on any difference, such as time being nullable in the file, and the message shows
        // both the expected and the found layout.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_cal_record(com.valtaza.calculator.science.CalRecord).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
