/*
 * Implements the lift DAO on top of Room. The constructor builds three adapters that turn a Lift
 * into bound INSERT, UPDATE and DELETE statements. Every read follows one path: a query is
 * acquired and bound, readLifts turns its cursor rows into Lift objects, and then either observe
 * wraps it as LiveData or read and getLiftById run it once through CoroutinesRoom. Single-lift
 * writes go to the callable classes, while insertAll and deleteAll open their own transaction.
 * Each acquired query is released after its last use: in the finally block of a one-shot read, or
 * when the LiveData callable is finalized.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvoza.dicegainz.database.Lift;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The LiftDao of LiftDatabase_Impl. Writes go through Insert/Update/DeleteLiftCallable in a
 * transaction; lists of lifts are ordered by name, ignoring case.
 */
public final class LiftDao_Impl implements LiftDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<Lift> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Lift> updateAdapter;
    public final EntityDeletionOrUpdateAdapter<Lift> deletionAdapter;

    /**
     * The adapters are built once against db and reused for every write. Their bind methods fill
     * placeholders 1 to 3 in the order the matching SQL text declares them.
     */
    public LiftDao_Impl(final RoomDatabase db) {
        this.db = db;
        insertionAdapter = new EntityInsertionAdapter<Lift>(db) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list (name, tier, id). OR ABORT makes a
                // conflicting row, such as an existing id, fail the statement instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `lift_table` (`name`,`tier`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lift lift) {
                bindNameAndTier(stmt, lift);
                // id 0 is a new row: NULL lets AUTOINCREMENT give the id.
                if (lift.id == 0) {
                    stmt.bindNull(3);
                } else {
                    // A nonzero id is written as it is, so inserting a lift whose id is already
                    // stored aborts.
                    stmt.bindLong(3, lift.id);
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<Lift>(db) {
            @Override
            public String createQuery() {
                // Name and tier fill placeholders 1 and 2, and the id in the WHERE clause is
                // placeholder 3. That is why bind calls the shared helper first and then
                // bindLong(3). The id column itself is never changed.
                return "UPDATE OR ABORT `lift_table` SET `name` = ?,`tier` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lift lift) {
                bindNameAndTier(stmt, lift);
                // Unlike insert, id 0 is bound as the value 0, so this statement only touches a
                // row that is stored with id 0.
                stmt.bindLong(3, lift.id);
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<Lift>(db) {
            @Override
            public String createQuery() {
                // Only the id decides which row goes; name and tier play no part in a delete.
                return "DELETE FROM `lift_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lift lift) {
                stmt.bindLong(1, lift.id);
            }
        };
    }

    /**
     * Insert and update both use this, so they bind name and tier identically. A null name is
     * bound as SQL NULL rather than passed to bindString.
     */
    private static void bindNameAndTier(SupportSQLiteStatement stmt, Lift lift) {
        if (lift.name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, lift.name);
        }
        stmt.bindLong(2, lift.tier);
    }

    /**
     * NOCASE makes "bench" sort before "Deadlift". A plain binary order would put the capital D
     * first.
     */
    private static final String ALL_LIFTS = "SELECT * FROM lift_table ORDER BY name COLLATE NOCASE ASC";
    /**
     * The subquery collects the ids of lifts with a tag row of that name. Because of IN, a lift
     * carrying the same tag twice still appears once.
     */
    private static final String LIFTS_WITH_TAG = "SELECT * FROM lift_table"
            + " WHERE id IN (SELECT liftId FROM tag_table WHERE tagName = ?)"
            + " ORDER BY name COLLATE NOCASE ASC";
    /**
     * The id matches at most one row; getLiftById takes the first row of the result.
     */
    private static final String LIFT_BY_ID = "SELECT * FROM lift_table WHERE id = ?";

    /**
     * The query is acquired with one argument slot. A null tag is bound as NULL, and since
     * "tagName = NULL" is never true in SQL, the query then returns no rows.
     */
    private static RoomSQLiteQuery queryWithTag(String tag) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LIFTS_WITH_TAG, 1);
        if (tag == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tag);
        }
        return query;
    }

    /** Reads every row of the query as a lift; the query stays usable. */
    private List<Lift> readLifts(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. If a
            // column is missing, getColumnIndexOrThrow throws before any row is read.
            int name = cursor.getColumnIndexOrThrow("name");
            int tier = cursor.getColumnIndexOrThrow("tier");
            int id = cursor.getColumnIndexOrThrow("id");
            List<Lift> lifts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                lifts.add(new Lift(cursor.getString(name), cursor.getInt(tier), cursor.getLong(id)));
            }
            return lifts;
        } finally {
            // The cursor is closed on every path, but the query is not released here; whoever
            // acquired it owns that.
            cursor.close();
        }
    }

    /** LiveData re-run whenever one of the tables changes; the query is released with it. */
    private LiveData<List<Lift>> observe(final RoomSQLiteQuery query, String... tables) {
        // The table names decide which writes re-run the query. observeLiftsForTag passes
        // tag_table as well, so adding or removing a tag refreshes that list.
        return db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<Lift>>() {
            @Override
            public List<Lift> call() {
                return readLifts(query);
            }

            @Override
            protected void finalize() {
                // release hands the query back to Room's shared pool, so the callable must not run
                // it after this point.
                query.release();
            }
        });
    }

    /** Runs the query once off the main thread and releases it. */
    private Object read(final RoomSQLiteQuery query, Continuation<? super List<Lift>> continuation) {
        return CoroutinesRoom.execute(db, false, () -> {
            try {
                return readLifts(query);
            } finally {
                // The query is released after its single run, whether the read succeeds or throws.
                query.release();
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Lift>> observeAllLifts() {
        return observe(RoomSQLiteQuery.acquire(ALL_LIFTS, 0), "lift_table");
    }

    @Override
    public LiveData<List<Lift>> observeLiftsForTag(String tagName) {
        return observe(queryWithTag(tagName), "lift_table", "tag_table");
    }

    @Override
    public Object getLiftsForTag(String tagName, Continuation<? super List<Lift>> continuation) {
        return read(queryWithTag(tagName), continuation);
    }

    @Override
    public Object getLiftById(long id, Continuation<? super Lift> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LIFT_BY_ID, 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(db, false, () -> {
            try {
                List<Lift> lifts = readLifts(query);
                // An id with no row gives an empty list, which becomes null rather than an
                // exception.
                return lifts.isEmpty() ? null : lifts.get(0);
            } finally {
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object getAllLifts(Continuation<? super List<Lift>> continuation) {
        return read(RoomSQLiteQuery.acquire(ALL_LIFTS, 0), continuation);
    }

    @Override
    public Object insert(Lift lift, Continuation<? super Long> continuation) {
        // The true flag runs the callable in a transaction. The Long it yields is the row id the
        // insert produced.
        return CoroutinesRoom.execute(db, true, new InsertLiftCallable(this, lift), continuation);
    }

    @Override
    public Object update(Lift lift, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new UpdateLiftCallable(this, lift), continuation);
    }

    @Override
    public Object delete(Lift lift, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new DeleteLiftCallable(this, lift), continuation);
    }

    @Override
    public Object insertAll(final List<? extends Lift> lifts, Continuation<? super Unit> continuation) {
        // All lifts go in under one transaction. If any insert aborts, for example on an existing
        // id, setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                insertionAdapter.insert(lifts);
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final List<? extends Lift> lifts, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                // As with insertAll, the deletes either all take effect or none do.
                deletionAdapter.handleMultiple(lifts);
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        }, continuation);
    }
}
