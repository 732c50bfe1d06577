/*
 * Stores and reads tag rows, each a name plus a lift id, in tag_table through Room. The
 * constructor builds an insert adapter and a delete adapter over one database, and the write
 * methods run them inside transactions on Room's coroutine dispatcher. Reads acquire a
 * RoomSQLiteQuery and map the first column of each cursor row to a string. One read resumes a
 * continuation once, and the other returns LiveData that reruns its query whenever tag_table
 * changes.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each write runs a Callable through CoroutinesRoom.execute. It calls beginTransaction(), does the
 * work, calls setTransactionSuccessful() only on success and calls endTransaction() in finally.
 */
public final class TagDao_Impl implements TagDao {
    /**
     * The Room database that every query and transaction in this class goes through; both adapters
     * below are built over the same instance.
     */
    public final  RoomDatabase database;
    /**
     * Prepares the INSERT once and reuses its compiled statement; insert and insertAll both pass
     * through it.
     */
    public final  EntityInsertionAdapter<Tag> insertionAdapter;
    /**
     * Holds the DELETE that matches a row on both tagName and liftId; delete and deleteAll use it.
     */
    public final  EntityDeletionOrUpdateAdapter<Tag> deletionAdapter;

    public TagDao_Impl( final RoomDatabase db) {
        this.database = db;
        insertionAdapter = new EntityInsertionAdapter(db) {
            public String createQuery() {
                // If the row breaks a table constraint, OR ABORT fails the statement. The
                // exception leaves call() before setTransactionSuccessful() is reached.
                return "INSERT OR ABORT INTO `tag_table` (`tagName`,`liftId`) VALUES (?,?)";
            }

            // Bind positions follow the column list in createQuery, so index 1 is tagName and
            // index 2 is liftId. Room binding is 1-based.
            @Override
            public void bind( SupportSQLiteStatement stmt,  Object entity) {
                Tag value = (Tag)entity;
                // A null name takes its own branch, so bindString(1, ...) is only ever given a
                // non-null string.
                if (value.tagName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.tagName);
                }

                stmt.bindLong(2, value.liftId);
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter(db) {
            public String createQuery() {
                // Both columns must match, so deleting Tag("legs", 3) removes only the legs row
                // for lift 3 and leaves a legs row for lift 7 in place.
                return "DELETE FROM `tag_table` WHERE `tagName` = ? AND `liftId` = ?";
            }

            @Override
            public void bind( SupportSQLiteStatement stmt,  Object entity) {
                 Tag value = (Tag)entity;
                if (value.tagName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.tagName);
                }

                stmt.bindLong(2, value.liftId);
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Runs off the main thread as a one-shot suspend read and resumes the continuation with this
     * lift's distinct tag names.
     */
    @Override
    public Object getTagNames(long liftId,  Continuation<? super List<String>> continuation) {
        // DISTINCT compares names exactly while the ORDER BY ignores case. For the names bench,
        // Arms and arms, all three come back, with Arms and arms ahead of bench.
        String sql = "SELECT DISTINCT(tagName) as tag_names\n"
                + "            FROM tag_table\n"
                + "            WHERE liftId = ?\n"
                + "            ORDER BY tagName COLLATE NOCASE ASC";
        // The second argument is the count of ? placeholders, and it matches the single bindLong
        // below, which fills index 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, liftId);
        final CancellationSignal cancellationSignal = new CancellationSignal();
       // The false flag runs the read without a wrapping transaction; the Callable's return value
       // resumes the continuation.
       return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
           @Override
            public Object call() {
                Cursor cursor = DBUtil.query(TagDao_Impl.this.database, query, false, null);
                try {
                    // The list is presized to the cursor's row count, and an empty result gives an
                    // empty list, not null.
                    ArrayList result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String  item;
                        // A NULL tagName column becomes a null element, so callers may see null
                        // among the names.
                        if (cursor.isNull(0)) {
                            item = null;
                        } else {
                            item = cursor.getString(0);
                        }
                        result.add(item);
                    }

                    return result;
                } finally {
                    // close() and release() sit in finally, so both run even if reading a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<String>> observeTagNames() {
        // Unlike getTagNames, this query is not filtered by lift, so it lists every distinct name
        // in the table, ordered without regard to case.
        String sql = "SELECT DISTINCT tagName FROM tag_table ORDER BY tagName COLLATE NOCASE ASC";
        // There are no placeholders, so nothing is bound and the same query can run again
        // unchanged each time the LiveData refreshes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // The LiveData watches tag_table: a write there invalidates it and call() runs again while
        // the LiveData has active observers, producing a fresh list.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tag_table"}, false, new Callable<List<String>>() {
            public List<String> call() {
                Cursor cursor = DBUtil.query(TagDao_Impl.this.database, query, false, null);

                try {
                    ArrayList result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String  item;
                        if (cursor.isNull(0)) {
                            item = null;
                        } else {
                            item = cursor.getString(0);
                        }
                        result.add(item);
                    }

                  return result;

                } finally {
                    // Unlike getTagNames, release() is not called here, so the query stays usable
                    // if call() runs again. release() is left to finalize().
                    cursor.close();
                }


            }

            // Runs only when the Callable is garbage collected, and that is when the acquired
            // query is handed back to Room.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object insert( Tag tag,  Continuation<? super Long> continuation) {
        // This overload takes no cancellation signal, and the true flag runs the Callable on
        // Room's transaction dispatcher.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            public Long call() {
                TagDao_Impl.this.database.beginTransaction();

                // Declared outside the try so it can be returned after finally has ended the
                // transaction. An exception skips the return and travels through the coroutine.
                Long id;
                try {
                    // The shared statement is bound once and released whether or not the insert
                    // throws.
                    id = TagDao_Impl.this.insertionAdapter.insertAndReturnId(tag);
                    TagDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    TagDao_Impl.this.database.endTransaction();
                }

                return id;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<? extends Tag> tags,  Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                TagDao_Impl.this.database.beginTransaction();

                Unit result;
                try {
                    // All tags go through one insert(tags) inside the transaction, so a failure on
                    // any tag skips setTransactionSuccessful() for the whole list.
                    TagDao_Impl.this.insertionAdapter.insert(tags);
                    TagDao_Impl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    TagDao_Impl.this.database.endTransaction();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final List<? extends Tag> tags,  Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                TagDao_Impl.this.database.beginTransaction();

                Unit result;
                try {
                    // One statement is rebound and run per tag, and released even when a tag
                    // throws partway through the list. An empty list binds nothing and still
                    // reaches setTransactionSuccessful().
                    TagDao_Impl.this.deletionAdapter.handleMultiple(tags);
                    TagDao_Impl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    TagDao_Impl.this.database.endTransaction();
                }

               return result;
            }
        }, continuation);
    }

    @Override
    public Object update(Tag item, Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object delete(Tag tag, Continuation<? super Unit> continuation) {
        // Removes the row that matches both the tag's name and its lift id. When no row matches,
        // the delete changes nothing and still commits.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                TagDao_Impl.this.database.beginTransaction();
                try {
                    TagDao_Impl.this.deletionAdapter.handle(tag);
                    TagDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TagDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
