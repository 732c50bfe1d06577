// Stand-in for Room's RoomOpenHelper (a shrunk-build name): its delegate a (a createAllTables, b
// onValidateSchema) and the validation result b_2.
package b.r;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class p extends RoomOpenHelper {
    public p(g config, a delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract b_2 b(SupportSQLiteDatabase db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(db);
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(db);
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
