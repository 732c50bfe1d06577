// Stand-in for Room's InvalidationTracker (a shrunk-build name).
package b.r;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class n extends InvalidationTracker {
    public n(RoomDatabase database, Map<String, String> shadowTables,
             Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
