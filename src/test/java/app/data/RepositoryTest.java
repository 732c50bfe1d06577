package app.data;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.data.tasks.AppRepository;
import app.data.tasks.DeleteLiftCoroutine;
import app.ui.editor.EditorState;

import com.dorvoza.dicegainz.database.Lift;
import com.dorvoza.dicegainz.database.LiftDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lifts and tags through AppRepository and the editor states, on a real SQLite file. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    /** As MainActivity.onCreate sets the repository up. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        LiftDatabase db = LiftDatabase.companion.getInstance(app);
        AppRepository.database = db;
        AppRepository.liftDao = db.getLiftDao();
        AppRepository.tagDao = db.getTagDao();
        AppRepository.tagNames = AppRepository.tagDao.observeTagNames();
        AppRepository.prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        AppRepository.numRollCards.k(AppRepository.prefs.getInt("NUM_ROLL_CARDS", 3));
    }

    @Test
    public void newLiftIsReadBackByIdByTagAndInAllLifts() {
        List<Lift> seen = new ArrayList<>();
        LiveData<List<Lift>> all = AppRepository.INSTANCE.observeAllLifts();
        all.observeForever(lifts -> { seen.clear(); seen.addAll(lifts); });
        LiveData<List<Lift>> byTag = AppRepository.liftDao.observeLiftsByName("legs");
        byTag.observeForever(lifts -> { });

        Lift lift = saveNew("Squat", 2, "strength", "legs");

        assertEquals(lift, call((s, c) -> AppRepository.INSTANCE.getLiftById(lift.id, c)));
        assertEquals(Arrays.asList("legs", "strength"), tagNames(lift.id));
        assertTrue(RepositoryTest.<List<Lift>>call((s, c) -> AppRepository.liftDao.getAllLifts(c)).contains(lift));
        await(() -> seen.contains(lift));
        await(() -> byTag.getValue() != null && byTag.getValue().contains(lift));
        await(() -> AppRepository.tagNames.getValue() != null
                && AppRepository.tagNames.getValue().containsAll(Arrays.asList("legs", "strength")));
        assertNull(call((s, c) -> AppRepository.INSTANCE.getLiftById(-1L, c)));
    }

    @Test
    public void editingStateStoresTheChangesAndDeleteTakesTheTags() {
        Lift lift = saveNew("Bench", 1, "push", "chest");
        List<String> oldTags = tagNames(lift.id);
        EditorState.EditingState state =
                new EditorState.EditingState(lift, "Incline bench", 2, oldTags, null, 0, 0x10);
        state.currentTags.addAll(state.oldTags);
        state.getTags().remove("push");
        state.getTags().add("upper");
        state.save();

        Lift edited = new Lift("Incline bench", 2, lift.id);
        await(() -> tagNames(lift.id).equals(Arrays.asList("chest", "upper")));
        assertEquals(edited, call((s, c) -> AppRepository.INSTANCE.getLiftById(lift.id, c)));
        assertEquals(Arrays.asList(edited), liftsWithTag("upper"));
        assertTrue(liftsWithTag("push").isEmpty());

        // As DeleteMenuListener launches it
        c.b.a.a.a.D(c.b.a.a.a.a(e.a.c0.b), null, 0, new DeleteLiftCoroutine(edited, null), 3, null);
        await(() -> call((s, c) -> AppRepository.INSTANCE.getLiftById(lift.id, c)) == null);
        assertTrue(tagNames(lift.id).isEmpty());
    }

    @Test
    public void getLiftByNamePicksALiftCarryingTheTagOrAnyLift() {
        Lift deadlift = saveNew("Deadlift", 1, "hinge");
        Lift row = saveNew("Row", 2, "pull");
        for (int i = 0; i < 5; i++) {
            assertEquals(deadlift, call((s, c) -> AppRepository.INSTANCE.getLiftByName("hinge", c)));
        }
        List<Lift> all = call((s, c) -> AppRepository.liftDao.getAllLifts(c));
        assertTrue(all.containsAll(Arrays.asList(deadlift, row)));
        assertTrue(all.contains(call((s, c) -> AppRepository.INSTANCE.getLiftByName("All", c))));
        assertTrue(all.contains(call((s, c) -> AppRepository.INSTANCE.getLiftByName("nothing", c))));
    }

    /** Saves a lift as the editor does for a new one and waits until it is stored. */
    private static Lift saveNew(String name, int tier, String... tags) {
        EditorState.NewState state = new EditorState.NewState();
        state.setName(name);
        state.setTier(tier);
        state.getTags().addAll(Arrays.asList(tags));
        state.save();
        Lift[] stored = new Lift[1];
        await(() -> {
            for (Lift lift : liftsWithTag(tags[0])) {
                if (lift.name.equals(name) && tagNames(lift.id).size() == tags.length) {
                    stored[0] = lift;
                }
            }
            return stored[0] != null;
        });
        assertEquals(new Lift(name, tier, stored[0].id), stored[0]);
        return stored[0];
    }

    private static List<Lift> liftsWithTag(String tag) {
        return call((s, c) -> AppRepository.liftDao.getLiftsByName(tag, c));
    }

    private static List<String> tagNames(long liftId) {
        return call((s, c) -> AppRepository.INSTANCE.getTagNames(liftId, c));
    }

    /** Runs one suspend call to its end. */
    private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> suspendCall) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, suspendCall);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Room and the coroutines run on their own threads: idle the main looper until done. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
