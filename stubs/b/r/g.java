// Stand-in for Room's DatabaseConfiguration (a shrunk-build name): b is the context, c the database
// name; it carries the real configuration on to RoomOpenHelper.
package b.r;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class g {
    final DatabaseConfiguration configuration;
    public final Context b;
    public final String c;

    g(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
