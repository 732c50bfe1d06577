package app.dao;

import com.dorvoza.dicegainz.database.Lift;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateLiftCallable implements Callable {
        public final  LiftDao_Impl dao;
        public final  Lift lift;

        @Override
        public Object call() {
            // Same order as insertion: beginTransaction() before the try, setTransactionSuccessful()
            // only on success, endTransaction() always in finally.
            dao.db.beginTransaction();
            try {
                dao.updateAdapter.handle(lift);
                dao.db.setTransactionSuccessful();
                // Unit.INSTANCE is the only result. Nothing from handle(lift) is passed back.
                return Unit.INSTANCE;
            } finally {
                dao.db.endTransaction();
            }
        }

        public UpdateLiftCallable(LiftDao_Impl dao, Lift lift) {
            this.dao = dao;
            this.lift = lift;
        }
    }
