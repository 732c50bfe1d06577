// Stand-in for Room's EntityInsertionAdapter (a shrunk-build name): c is createQuery, e bind, a
// acquire, d release and f inserts a list.
package b.r;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j<T> extends EntityInsertionAdapter<T> {
    public j(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(SupportSQLiteStatement stmt, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, T entity) {
        e(stmt, entity);
    }

    public SupportSQLiteStatement a() {
        return acquire();
    }

    public void d(SupportSQLiteStatement stmt) {
        release(stmt);
    }

    public void f(Iterable<? extends T> entities) {
        insert(entities);
    }
}
