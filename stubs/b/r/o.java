// Stand-in for Room's RoomDatabase (a shrunk-build name): c/m/f begin, mark successful and end a
// transaction; e, d and g are createOpenHelper, createInvalidationTracker and getRequiredTypeConverters.
package b.r;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;

public abstract class o extends RoomDatabase {
    public abstract b.t.a.c_2 e(g config);

    public abstract n d();

    public abstract Map<Class<?>, List<Class<?>>> g();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new g(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return g();
    }

    public void c() {
        beginTransaction();
    }

    public void m() {
        setTransactionSuccessful();
    }

    public void f() {
        endTransaction();
    }
}
