// Stand-in for Room's EntityDeletionOrUpdateAdapter (a shrunk-build name): c is createQuery, e
// bind, a acquire, d release and f handles one entity or a list.
package b.r;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i<T> extends EntityDeletionOrUpdateAdapter<T> {
    public i(RoomDatabase database) {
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

    public int f(T entity) {
        return handle(entity);
    }

    public int f(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
