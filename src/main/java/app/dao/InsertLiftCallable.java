package app.dao;

import com.dorvoza.dicegainz.database.Lift;

import java.util.concurrent.Callable;

public class InsertLiftCallable implements Callable {
        public final AppDatabase database;
        public final Lift lift;

        @Override
        public Object call() {
            // beginTransaction() is called before the try, so the endTransaction() in finally runs
            // only after beginTransaction() has returned.
            database.db.beginTransaction();
            try {
                // insertAndReturnId binds the lift to the shared statement, runs the insert and
                // releases the statement, also when the insert throws.
                long id = database.insertionAdapter.insertAndReturnId(lift);
                // setTransactionSuccessful() is reached only when the insert did not throw.
                // endTransaction() still runs either way.
                database.db.setTransactionSuccessful();
                return id;

            } finally {
                database.db.endTransaction();
            }
        }

        public InsertLiftCallable(AppDatabase database, Lift lift) {
            this.database = database;
            this.lift = lift;
        }
    }
