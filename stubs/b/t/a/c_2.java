// Stand-in for SupportSQLiteOpenHelper (a shrunk-build name), the type of b.t.a.g.b_2.
package b.t.a;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 extends SupportSQLiteOpenHelper {
}
