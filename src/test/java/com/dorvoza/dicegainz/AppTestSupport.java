package com.dorvoza.dicegainz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatDelegate;

import app.data.tasks.AppRepository;
import app.ui.editor.EditorState;

import com.dorvoza.dicegainz.database.Lift;
import com.dorvoza.dicegainz.database.LiftDatabase;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the Robolectric tests: start the app, wait for background work, read the data. */
public final class AppTestSupport {
    private AppTestSupport() {}

    /**
     * Robolectric gives each test a new application but keeps static state: drop the database
     * that an earlier test opened and the night mode it applied, so every test starts clean.
     */
    public static void reset() {
        try {
            Field field = LiftDatabase.LiftDatabaseCompanion.class.getDeclaredField("instance");
            field.setAccessible(true);
            LiftDatabase old = (LiftDatabase) field.get(LiftDatabase.companion);
            if (old != null) {
                old.close();
                field.set(LiftDatabase.companion, null);
            }
            // Activities of earlier tests stay registered with AppCompat: forget them, or a night
            // mode change recreates them too.
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    /** Starts MainActivity as the launcher does, on a clean state. */
    public static ActivityController<MainActivity> start() {
        reset();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Room and the coroutines run on their own threads: idle the main looper until done. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Runs one suspend call to its end. */
    public static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> suspendCall) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, suspendCall);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves a lift as the editor does for a new one and waits until it is stored with its tags. */
    public static Lift saveNew(String name, int tier, String... tags) {
        EditorState.NewState state = new EditorState.NewState();
        state.setName(name);
        state.setTier(tier);
        state.getTags().addAll(Arrays.asList(tags));
        state.save();
        Lift[] stored = new Lift[1];
        await(() -> {
            for (Lift lift : allLifts()) {
                if (lift.name.equals(name) && tagNames(lift.id).size() == tags.length) {
                    stored[0] = lift;
                }
            }
            return stored[0] != null;
        });
        assertEquals(new Lift(name, tier, stored[0].id), stored[0]);
        return stored[0];
    }

    public static List<Lift> allLifts() {
        return call((s, c) -> AppRepository.liftDao.getAllLifts(c));
    }

    public static List<Lift> liftsWithTag(String tag) {
        return call((s, c) -> AppRepository.liftDao.getLiftsForTag(tag, c));
    }

    public static List<String> tagNames(long liftId) {
        return call((s, c) -> AppRepository.INSTANCE.getTagNames(liftId, c));
    }
}
