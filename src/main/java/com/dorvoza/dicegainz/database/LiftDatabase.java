package com.dorvoza.dicegainz.database;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.LiftDao;
import app.dao.TagDao;

/**
 * The Room database of lifts and their tags. Room builds LiftDatabase_Impl, found by its name.
 */
public abstract class LiftDatabase extends RoomDatabase {
    public static final LiftDatabaseCompanion companion = new LiftDatabaseCompanion();

    public abstract LiftDao getLiftDao();

    public abstract TagDao getTagDao();

    /**
     * Holds the one database of the process, built on first use into the file "lift_database".
     */
    public static final class LiftDatabaseCompanion {
        private volatile LiftDatabase instance;

        public LiftDatabase getInstance(Application application) {
            LiftDatabase database = instance;
            if (database != null) {
                return database;
            }
            synchronized (this) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application, LiftDatabase.class, "lift_database").build();
                }
                return instance;
            }
        }
    }
}
