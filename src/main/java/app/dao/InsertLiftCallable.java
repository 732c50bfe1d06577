package app.dao;

import com.dorvoza.dicegainz.database.Lift;

import java.util.concurrent.Callable;

public class InsertLiftCallable implements Callable {
        public final LiftDao_Impl dao;
        public final Lift lift;

        @Override
        public Object call() {
            // beginTransaction() is called before the try, so the endTransaction() in finally runs
            // only after beginTransaction() has returned.
            dao.db.beginTransaction();
            try {
                // insertAndReturnId binds the lift to the shared statement, runs the insert and
                // releases the statement, also when the insert throws.
                long id = dao.insertionAdapter.insertAndReturnId(lift);
                // setTransactionSuccessful() is reached only when the insert did not throw.
                // endTransaction() still runs either way.
                dao.db.setTransactionSuccessful();
                return id;

            } finally {
                dao.db.endTransaction();
            }
        }

        public InsertLiftCallable(LiftDao_Impl dao, Lift lift) {
            this.dao = dao;
            this.lift = lift;
        }
    }
