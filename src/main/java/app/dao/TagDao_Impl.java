package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import b.r.o;
import b.r.q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each write runs a Callable through b.r.f.b. It calls c(), does the work, calls m() only on
 * success and calls f() in finally.
 */
public final class TagDao_Impl implements TagDao {
    public final  o database;
    public final  b.r.j<Tag> insertionAdapter;
    public final  b.r.i<Tag> deletionAdapter;

    public TagDao_Impl( final o __db) {
        this.database = __db;
        insertionAdapter = new b.r.j(__db) {
            public String c() {
                // If the row breaks a table constraint, OR ABORT fails the statement. The
                // exception leaves call() before m() is reached.
                return "INSERT OR ABORT INTO `tag_table` (`tagName`,`liftId`) VALUES (?,?)";
            }

            @Override
            public void e( SupportSQLiteStatement stmt,  Object entity) {
                Tag value = (Tag)entity;
                // A null name takes its own branch, so u(1, ...) is only ever given a non-null
                // string.
                if (value.tagName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.tagName);
                }

                // Parameter indices are 1-based and follow the column order above: tagName is 1,
                // liftId is 2.
                stmt.bindLong(2, value.liftId);
            }
        };
        deletionAdapter = new b.r.i(__db) {
            public String c() {
                // This matches on both columns, so it removes every row with this name and lift
                // pair.
                return "DELETE FROM `tag_table` WHERE `tagName` = ? AND `liftId` = ?";
            }

            @Override
            public void e( SupportSQLiteStatement stmt,  Object entity) {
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

    @Override
    public Object getTagNames(long liftId,  Continuation<? super List<String>> continuation) {
        // DISTINCT collapses repeated names. NOCASE puts "apple" before "Banana", which binary
        // order would reverse.
        String sql = "SELECT DISTINCT(tagName) as tag_names\n"
                + "            FROM tag_table\n"
                + "            WHERE liftId = ?\n"
                + "            ORDER BY tagName COLLATE NOCASE ASC";
        // The 1 is the number of ? placeholders. observeTagNames passes 0 because its query has
        // none.
        final q query = q.f(sql, 1);
        query.x(1, liftId);
        final CancellationSignal cancellationSignal = new CancellationSignal();
       return b.r.f.a(this.database, false, cancellationSignal, new Callable() {
           @Override
            public Object call() {
                Cursor cursor = b.r.x.b_2.a(TagDao_Impl.this.database, query, false, null);
                try {
                    // An empty result gives an empty list, never null.
                    ArrayList result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String  item;
                        // A NULL value becomes a null entry rather than being skipped, so list
                        // size equals row count.
                        if (cursor.isNull(0)) {
                            item = null;
                        } else {
                            item = cursor.getString(0);
                        }
                        result.add(item);
                    }

                    return result;
                } finally {
                    // close() and h() sit in finally, so both run even if reading a row throws.
                    cursor.close();
                    query.h();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<String>> observeTagNames() {
        String sql = "SELECT DISTINCT tagName FROM tag_table ORDER BY tagName COLLATE NOCASE ASC";
        final q query = q.f(sql, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tag_table"}, false, new Callable<List<String>>() {
            public List<String> call() {
                Cursor cursor = b.r.x.b_2.a(TagDao_Impl.this.database, query, false, null);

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
                    // Unlike getTagNames, h() is not called here, so the query stays usable if
                    // call() runs again. h() is left to finalize().
                    cursor.close();
                }


            }

            public void finalize() {
                query.h();
            }
        });
    }

    @Override
    public Object insert( Tag tag,  Continuation<? super Long> continuation) {
        return b.r.f.b(this.database, true, new Callable<Long>() {
            public Long call() {
                TagDao_Impl.this.database.c();

                Long id;
                try {
                    b.r.j<Tag> adapter = TagDao_Impl.this.insertionAdapter;
                    // The statement from a() is bound once and handed to d(stmt) in finally,
                    // whether or not w() throws.
                    SupportSQLiteStatement stmt = adapter.a();
                    try {
                        adapter.e(stmt, tag);
                        id = stmt.executeInsert();
                    } finally {
                        adapter.d(stmt);
                    }
                    TagDao_Impl.this.database.m();
                } finally {
                    TagDao_Impl.this.database.f();
                }

                return id;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<? extends Tag> tags,  Continuation<? super Unit> continuation) {
        return b.r.f.b(this.database, true, new Callable<Unit>() {
            public Unit call() {
                TagDao_Impl.this.database.c();

                Unit result;
                try {
                    // All tags go through one f(tags) between c() and m(), so a failure on any tag
                    // skips m() for the whole list.
                    TagDao_Impl.this.insertionAdapter.f(tags);
                    TagDao_Impl.this.database.m();
                    result = d.f.a;
                } finally {
                    TagDao_Impl.this.database.f();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final List<? extends Tag> tags,  Continuation<? super Unit> continuation) {
        return b.r.f.b(this.database, true, new Callable<Unit>() {
            public Unit call() {
                TagDao_Impl.this.database.c();

                Unit result;
                try {
                    b.r.i<Tag> adapter = TagDao_Impl.this.deletionAdapter;
                    SupportSQLiteStatement stmt = adapter.a();
                    try {
                        // One statement is rebound and run with F() per tag. An empty list binds
                        // nothing and still reaches m().
                        for (Tag tag : tags) {
                            adapter.e(stmt, tag);
                            stmt.executeUpdateDelete();
                        }
                    } finally {
                        // d(stmt) runs even when a bind or F() throws partway through the list.
                        adapter.d(stmt);
                    }
                    TagDao_Impl.this.database.m();
                    result = d.f.a;
                } finally {
                    TagDao_Impl.this.database.f();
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
        return b.r.f.b(this.database, true, new Callable<Unit>() {
            public Unit call() {
                TagDao_Impl.this.database.c();
                try {
                    TagDao_Impl.this.deletionAdapter.f(tag);
                    TagDao_Impl.this.database.m();
                    return d.f.a;
                } finally {
                    TagDao_Impl.this.database.f();
                }
            }
        }, continuation);
    }
}
