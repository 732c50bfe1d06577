// Stand-in for Room's DBUtil (a shrunk-build name): a is query.
package b.r.x;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {}

    public static Cursor a(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
                           CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
