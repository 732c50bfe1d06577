package app.dao;

import com.dorvoza.dicegainz.database.Lift;

import java.util.concurrent.Callable;

public class DeleteLiftCallable implements Callable {
        public final AppDatabase database;
        public final Lift lift;

        @Override
        public Object call() {
            // Same order as insertion: c() before the try, m() only on success, f() always in
            // finally.
            database.db.c();
            try {
                database.deletionAdapter.f(lift);
                database.db.m();
                // d.f.a is the only result. Nothing from f(lift) is passed back.
                return d.f.a;
            } finally {
                database.db.f();
            }
        }

        public DeleteLiftCallable(AppDatabase database, Lift lift) {
            this.database = database;
            this.lift = lift;
        }
    }
