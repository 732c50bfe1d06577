package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvoza.dicegainz.database.Lift;

import java.util.concurrent.Callable;

public class InsertLiftCallable implements Callable {
        public final AppDatabase database;
        public final Lift lift;

        @Override
        public Object call() {

            // c() is called before the try, so the f() in finally runs only after c() has
            // returned.
            database.db.c();
            try {

                b.r.j insertionAdapter = database.insertionAdapter;
                SupportSQLiteStatement stmt = insertionAdapter.a();
                long id;
                try {
                    insertionAdapter.e(stmt, lift);
                    id = stmt.executeInsert();
                } catch (Throwable e) {
                    insertionAdapter.d(stmt);
                    throw e;
                }
                // on success the shared statement is released in place
                insertionAdapter.d(stmt);
                // m() is reached only when binding and w() did not throw. f() still runs either
                // way.
                database.db.m();
                return id;

            } finally {
                database.db.f();
            }
        }

        public InsertLiftCallable(AppDatabase database, Lift lift) {
            this.database = database;
            this.lift = lift;
        }
    }
