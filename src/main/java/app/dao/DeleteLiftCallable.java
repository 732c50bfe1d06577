package app.dao;

import com.dorvoza.dicegainz.database.Lift;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteLiftCallable implements Callable {
        public final AppDatabase database;
        public final Lift lift;

        @Override
        public Object call() {
            // Same order as insertion: beginTransaction() before the try, setTransactionSuccessful()
            // only on success, endTransaction() always in finally.
            database.db.beginTransaction();
            try {
                database.deletionAdapter.handle(lift);
                database.db.setTransactionSuccessful();
                // Unit.INSTANCE is the only result. Nothing from handle(lift) is passed back.
                return Unit.INSTANCE;
            } finally {
                database.db.endTransaction();
            }
        }

        public DeleteLiftCallable(AppDatabase database, Lift lift) {
            this.database = database;
            this.lift = lift;
        }
    }
