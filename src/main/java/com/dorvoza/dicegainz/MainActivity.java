/*
 * Sets up shared app state before any UI appears. onCreate obtains the LiftDatabase instance and
 * fills AppRepository's static fields: database, both DAOs, the tag-name LiveData, the preferences
 * file and the initial roll-card count. Then it applies a saved night mode and inflates the main
 * layout. Later readers such as RollFragment use these AppRepository fields without initializing
 * them, so this order matters.
 */
package com.dorvoza.dicegainz;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LiveData;

import app.dao.TagDao;
import app.data.tasks.AppRepository;

import com.dorvoza.dicegainz.database.LiftDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiftDatabase.LiftDatabaseCompanion companion = LiftDatabase.companion;
        Application applicationContext = getApplication();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application");
        LiftDatabase dataBase = companion.getInstance(applicationContext);
        Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        // database must be set before the DAOs are taken from it, because the tag DAO is read back
        // through AppRepository.database.
        AppRepository.database = dataBase;
        AppRepository.liftDao = dataBase.getLiftDao();
        LiftDatabase db = AppRepository.database;
        if (db != null) {
            TagDao tagDao = db.getTagDao();
            AppRepository.tagDao = tagDao;
            if (tagDao != null) {
                LiveData<List<String>> tagNames = tagDao.observeTagNames();
                Intrinsics.checkNotNullParameter(tagNames, "<set-?>");
                AppRepository.tagNames = tagNames;
                Context applicationContext2 = getApplicationContext();
                // This file name follows the package-default preferences naming, so these are the
                // app-wide settings the roll cards use.
                SharedPreferences p = applicationContext2.getSharedPreferences(applicationContext2.getPackageName() + "_preferences", 0);
                Intrinsics.checkNotNullExpressionValue(p, "getDefaultSharedPreferences(applicationContext)");
                Intrinsics.checkNotNullParameter(p, "preferences");
                AppRepository.prefs = p;
                // With no saved value, the count starts at 3 cards.
                AppRepository.numRollCards.setValue(p.getInt("NUM_ROLL_CARDS", 3));
                // The theme is read from this activity's own private preferences, not the app-wide
                // file. -1 means no choice is saved.
                SharedPreferences defValues = getPreferences(0);
                int nightMode = defValues.getInt(getString(R.string.theme), -1);
                int currentNightMode = AppCompatDelegate.getDefaultNightMode();
                // apply the saved night mode to every active delegate
                if (nightMode != -1 && nightMode != 0 && nightMode != 1 && nightMode != 2 && nightMode != 3) {
                    Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
                } else if (currentNightMode != nightMode) {
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                }
                // The layout is inflated last, after AppRepository is filled in.
                setContentView(R.layout.activity_main);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tagDao");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
