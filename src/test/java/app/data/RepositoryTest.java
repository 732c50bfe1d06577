/*
 * Tests the data layer end to end under Robolectric. Each test starts the app through
 * AppTestSupport, saves lifts with saveNew and reads them back through AppRepository, the DAOs and
 * the EditorState save path. Suspend calls are made through call. Effects that arrive later, such
 * as LiveData updates and launched tasks, are polled with await rather than read at once.
 */
package app.data;

import static com.dorvoza.dicegainz.AppTestSupport.allLifts;
import static com.dorvoza.dicegainz.AppTestSupport.await;
import static com.dorvoza.dicegainz.AppTestSupport.call;
import static com.dorvoza.dicegainz.AppTestSupport.liftsWithTag;
import static com.dorvoza.dicegainz.AppTestSupport.saveNew;
import static com.dorvoza.dicegainz.AppTestSupport.tagNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.data.tasks.AppRepository;
import app.data.tasks.DeleteLiftCoroutine;
import app.ui.editor.EditorState;

import com.dorvoza.dicegainz.AppTestSupport;
import com.dorvoza.dicegainz.database.Lift;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lifts and tags through AppRepository and the editor states, on a real SQLite file. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    /** MainActivity fills the repository as the app starts. */
    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @Test
    public void newLiftIsReadBackByIdByTagAndInAllLifts() {
        List<Lift> seen = new ArrayList<>();
        LiveData<List<Lift>> all = AppRepository.INSTANCE.observeAllLifts();
        // observeForever activates the LiveData without a lifecycle owner, so its query runs. The
        // observer keeps a copy of the latest list for the await below.
        all.observeForever(lifts -> { seen.clear(); seen.addAll(lifts); });
        LiveData<List<Lift>> byTag = AppRepository.liftDao.observeLiftsForTag("legs");
        // These observers do nothing, but they keep the LiveData active so that getValue gets
        // filled.
        byTag.observeForever(lifts -> { });
        LiveData<List<String>> tags = AppRepository.INSTANCE.observeTagNames();
        tags.observeForever(names -> { });

        Lift lift = saveNew("Squat", 2, "strength", "legs");

        assertEquals(lift, call((s, c) -> AppRepository.INSTANCE.getLiftById(lift.id, c)));
        // The names come back as legs, strength rather than in the order given to saveNew.
        assertEquals(Arrays.asList("legs", "strength"), tagNames(lift.id));
        assertTrue(allLifts().contains(lift));
        await(() -> seen.contains(lift));
        await(() -> byTag.getValue() != null && byTag.getValue().contains(lift));
        await(() -> tags.getValue() != null && tags.getValue().containsAll(Arrays.asList("legs", "strength")));
        // No row has id -1, so the lookup gives null.
        assertNull(call((s, c) -> AppRepository.INSTANCE.getLiftById(-1L, c)));
    }

    @Test
    public void editingStateStoresTheChangesAndDeleteTakesTheTags() {
        Lift lift = saveNew("Bench", 1, "push", "chest");
        List<String> oldTags = tagNames(lift.id);
        EditorState.EditingState state =
                new EditorState.EditingState(lift, "Incline bench", 2, oldTags, null, 0, 0x10);
        // currentTags starts as a copy of the stored tags. The test then edits the list getTags
        // returns, dropping "push" and adding "upper", so save should leave the tags chest and
        // upper.
        state.currentTags.addAll(state.oldTags);
        state.getTags().remove("push");
        state.getTags().add("upper");
        state.save();

        Lift edited = new Lift("Incline bench", 2, lift.id);
        // save works in the background, so the tags are polled until the change shows.
        await(() -> tagNames(lift.id).equals(Arrays.asList("chest", "upper")));
        assertEquals(edited, call((s, c) -> AppRepository.INSTANCE.getLiftById(lift.id, c)));
        assertEquals(Arrays.asList(edited), liftsWithTag("upper"));
        // The removed tag no longer leads to any lift.
        assertTrue(liftsWithTag("push").isEmpty());

        // As DeleteMenuListener launches it
        AppRepository.INSTANCE.launchTask(Dispatchers.getIO(), new DeleteLiftCoroutine(edited, null));
        // The delete runs on the IO dispatcher, so the lookup is polled until it returns null.
        // After that, the lift's tags must be gone too.
        await(() -> call((s, c) -> AppRepository.INSTANCE.getLiftById(lift.id, c)) == null);
        assertTrue(tagNames(lift.id).isEmpty());
    }

    @Test
    public void getLiftByNamePicksALiftCarryingTheTagOrAnyLift() {
        Lift deadlift = saveNew("Deadlift", 1, "hinge");
        Lift row = saveNew("Row", 2, "pull");
        // Only Deadlift carries "hinge", so every one of the five random picks must return it.
        for (int i = 0; i < 5; i++) {
            assertEquals(deadlift, call((s, c) -> AppRepository.INSTANCE.getRandomLiftForTag("hinge", c)));
        }
        List<Lift> all = allLifts();
        assertTrue(all.containsAll(Arrays.asList(deadlift, row)));
        // No lift carries "All" or "nothing", so both calls fall back to a random lift from the
        // whole table.
        assertTrue(all.contains(call((s, c) -> AppRepository.INSTANCE.getRandomLiftForTag("All", c))));
        assertTrue(all.contains(call((s, c) -> AppRepository.INSTANCE.getRandomLiftForTag("nothing", c))));
    }
}
