// Stand-in for Room's RoomSQLiteQuery (a shrunk-build name; its constructor is private, so this
// wraps one): f is acquire, x bindLong and h release.
package b.r;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class q implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private q(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q f(String sql, int argCount) {
        return new q(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void x(int index, long value) {
        query.bindLong(index, value);
    }

    public void h() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
