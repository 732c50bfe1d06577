/*
 * Room database implementation for two tables: lift_table, with an autoincrement id, and
 * tag_table, whose rows pair a tag name with a lift id. A foreign key on tag_table deletes a
 * lift's tags together with the lift. createOpenHelper builds the schema on first use and checks
 * the on-disk schema against expected TableInfo descriptions. clearAllTables empties both tables.
 * Each DAO getter builds its DAO once and caches it.
 */
package com.dorvoza.dicegainz.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.dao.LiftDao_Impl;
import app.dao.LiftDao;
import app.dao.TagDao;
import app.dao.TagDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LiftDatabase_Impl extends LiftDatabase {
    /**
     * volatile lets the unlocked null check in the getters see a DAO published by another thread.
     */
    public volatile LiftDao liftDao;
    public volatile TagDao tagDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's 1 is the schema version.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override // RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `lift_table` (`name` TEXT NOT NULL, `tier` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tag_table` (`tagName` TEXT NOT NULL, `liftId` INTEGER NOT NULL, PRIMARY KEY(`tagName`, `liftId`), FOREIGN KEY(`liftId`) REFERENCES `lift_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_table_liftId` ON `tag_table` (`liftId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here matches the one passed to RoomOpenHelper below,
                // which Room compares on open to detect a schema mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17dca8af3c60a1248f6c2a6557b7b98d')");
            }

            @Override // RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, type, not-null flag and primary-key position (0 means
                // not part of the key). Here only id is the key.
                HashMap liftColumns = new HashMap(3);
                liftColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                liftColumns.put("tier", new TableInfo.Column("tier", "INTEGER", true, 0, null, 1));
                liftColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo expectedLiftTable = new TableInfo("lift_table", liftColumns, new HashSet(0), new HashSet(0));
                TableInfo foundLiftTable = TableInfo.read(db, "lift_table");
                // A mismatch returns a failed result carrying both descriptions, so the reason is
                // visible.
                if (!expectedLiftTable.equals(foundLiftTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "lift_table(com.dorvoza.dicegainz.database.Lift).\n Expected:\n" + expectedLiftTable + "\n Found:\n" + foundLiftTable);
                }
                HashMap tagColumns = new HashMap(2);
                // tagName is key position 1 and liftId is 2, so the composite key is (tagName,
                // liftId). A lift can have many tags, but not the same tag twice.
                tagColumns.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 1, null, 1));
                tagColumns.put("liftId", new TableInfo.Column("liftId", "INTEGER", true, 2, null, 1));
                HashSet tagForeignKeys = new HashSet(1);
                tagForeignKeys.add(new TableInfo.ForeignKey("lift_table", "CASCADE", "NO ACTION", Arrays.asList("liftId"), Arrays.asList("id")));
                HashSet tagIndices = new HashSet(1);
                // The liftId index is non-unique, as one lift can have many tags.
                tagIndices.add(new TableInfo.Index("index_tag_table_liftId", false, Arrays.asList("liftId")));
                TableInfo expectedTagTable = new TableInfo("tag_table", tagColumns, tagForeignKeys, tagIndices);
                TableInfo foundTagTable = TableInfo.read(db, "tag_table");
                if (expectedTagTable.equals(foundTagTable)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "tag_table(com.dorvoza.dicegainz.database.Tag).\n Expected:\n" + expectedTagTable + "\n Found:\n" + foundTagTable);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `lift_table`");
                db.execSQL("DROP TABLE IF EXISTS `tag_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            // As Room's generated code: the database is stored, foreign keys (ON DELETE CASCADE)
            // are turned on and the invalidation tracker, which refreshes LiveData, is started.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "17dca8af3c60a1248f6c2a6557b7b98d", "6e28d99dcf547087df78608e40383630");
        Context context = config.context;
        String name = config.name;
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(openHelper).build());
    }

    @Override
    public void clearAllTables() {
        // Blocking work on a writable database, so the main thread is refused.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deferring foreign key checks to commit lets lift_table be emptied before tag_table
            // without failing.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `lift_table`");
            db.execSQL("DELETE FROM `tag_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM run after the transaction ends, because VACUUM cannot run
            // inside one. The inTransaction check skips it when a caller's transaction is still
            // open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Both tables are tracked, so observed queries on either are refreshed when it changes.
        return new InvalidationTracker(this, shadowTables, viewTables, "lift_table", "tag_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs type converters.
        HashMap typeConverters = new HashMap();
        typeConverters.put(LiftDao.class, Collections.emptyList());
        typeConverters.put(TagDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // com.dorvoza.dicegainz.database.LiftDatabase
    public LiftDao getLiftDao() {
        LiftDao dao;
        // Fast path without locking. The synchronized block checks again, so two threads racing
        // here still create only one DAO.
        if (this.liftDao != null) {
            return this.liftDao;
        }
        synchronized (this) {
            if (this.liftDao == null) {
                this.liftDao = new LiftDao_Impl(this);
            }
            dao = this.liftDao;
        }
        return dao;
    }

    @Override // com.dorvoza.dicegainz.database.LiftDatabase
    public TagDao getTagDao() {
        TagDao dao;
        if (this.tagDao != null) {
            return this.tagDao;
        }
        synchronized (this) {
            if (this.tagDao == null) {
                this.tagDao = new TagDao_Impl(this);
            }
            dao = this.tagDao;
        }
        return dao;
    }
}
