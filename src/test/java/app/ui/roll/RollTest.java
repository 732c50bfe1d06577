/*
 * Robolectric tests of the Roll tab's cards. Each card is a row of roll_card_list with a filter
 * dropdown, a label showing the rolled result, and add and delete buttons. startWithLifts seeds
 * one filter per card position under the keys "0", "1", and so on in the default preferences. It
 * then starts the app, saves lifts in tiers 1, 2 and 0, and waits for rows and a four-entry
 * dropdown. The helpers scroll a position into view before touching its row. tapAndReadReps tells
 * a fresh roll apart from a stale one by the identity of the cards value in MainViewModel. The
 * tests cover rep ranges per tier, rolling every card, stored filters and card counts after adding
 * and deleting, the empty state, and results kept when the activity is recreated.
 */
package app.ui.roll;

import static com.dorvoza.dicegainz.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.tasks.AppRepository;
import app.ui.main.MainViewModel;

import com.dorvoza.dicegainz.MainActivity;
import com.dorvoza.dicegainz.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Roll tab (page 0 of the main screen), driven through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RollTest {
    private ActivityController<MainActivity> controller;

    /** Stores the cards' filters as earlier picks did, starts the app, saves one lift per tier. */
    private void startWithLifts(String... filters) {
        // These entries are written to the package's default preferences file, the same store the
        // assertions later read through AppRepository.prefs.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).edit();
        for (int i = 0; i < filters.length; i++) {
            editor.putString(String.valueOf(i), filters[i]);
        }
        // commit() writes synchronously, so the values are on disk before the activity starts and
        // reads them.
        editor.commit();
        controller = start();
        saveNew("Squat", 1, "legs");
        saveNew("Bench", 2, "push");
        saveNew("Row", 0, "pull");
        // Four dropdown entries are "All" plus the three tags legs, push and pull.
        await(() -> list().getVisibility() == View.VISIBLE && list().getChildCount() > 0
                && dropdown(0).getAdapter() != null && dropdown(0).getAdapter().getCount() == 4);
    }

    private RecyclerView list() {
        return controller.get().findViewById(R.id.roll_card_list);
    }

    private View row(int position) {
        // RecyclerView binds holders only for positions on screen, so scrolling and idling first
        // keeps findViewHolderForAdapterPosition from returning null.
        list().scrollToPosition(position);
        idle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String label(int position) {
        return ((TextView) row(position).findViewById(R.id.label)).getText().toString();
    }

    private AutoCompleteTextView dropdown(int position) {
        return row(position).findViewById(R.id.dropdown);
    }

    private MainViewModel viewModel() {
        // Scoped to the current activity; after recreate() this returns the ViewModel that
        // survived the configuration change.
        return new ViewModelProvider(controller.get()).get(MainViewModel.class);
    }

    private SharedPreferences prefs() {
        return AppRepository.prefs;
    }

    /** Picks an entry of the card's dropdown as a tap on it does. */
    private void pick(int position, String entry) {
        AutoCompleteTextView dropdown = dropdown(position);
        ListAdapter adapter = dropdown.getAdapter();
        // An index of -1 marks the entry as absent and fails the assertion below; if the entry
        // occurs twice, the last match wins.
        int index = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(entry)) {
                index = i;
            }
        }
        assertTrue(entry, index >= 0);
        dropdown.setText(entry, false);
        // Here the real index is passed as both position and id.
        dropdown.getOnItemClickListener().onItemClick(null, null, index, index);
        idle();
    }

    /** Taps the card, waits for its new result and returns the rep count shown for the lift. */
    private int tapAndReadReps(int position, String lift) {
        // The reference is kept so that a newly emitted cards list can be recognised by identity.
        Object before = viewModel().cards.getValue();
        row(position).performClick();
        // Both checks are needed: a new cards object alone does not mean the label has been
        // rebound to this position's new result.
        await(() -> viewModel().cards.getValue() != before
                && label(position).equals(viewModel().cards.getValue().get(position).rollResult));
        // Pattern.quote escapes the lift name; for example, the label "Squat 5RM" yields group 1 =
        // "5".
        Matcher matcher = Pattern.compile(Pattern.quote(lift) + " (\\d+)RM").matcher(label(position));
        assertTrue(label(position), matcher.matches());
        return Integer.parseInt(matcher.group(1));
    }

    @Test
    public void tapOnACardRollsALiftOfItsFilterWithTheRepsOfItsTier() {
        startWithLifts("legs", "push", "pull");
        // Reps are random, so four rounds make it more likely an out-of-range value is caught.
        for (int roll = 0; roll < 4; roll++) {
            int reps = tapAndReadReps(0, "Squat");
            // The asserted ranges are 3 to 6 for tier 1 and 6 to 10 for tier 2. Tier 0 (Row) is
            // accepted over 3 to 10, spanning both.
            assertTrue("tier 1: " + reps, reps >= 3 && reps <= 6);
            reps = tapAndReadReps(1, "Bench");
            assertTrue("tier 2: " + reps, reps >= 6 && reps <= 10);
            reps = tapAndReadReps(2, "Row");
            assertTrue("both: " + reps, reps >= 3 && reps <= 10);
        }
    }

    @Test
    public void addButtonOnTheRollTabRollsEveryCard() {
        startWithLifts("legs", "push", "pull");
        controller.get().findViewById(R.id.add_button).performClick();
        await(() -> !label(0).isEmpty() && !label(1).isEmpty() && !label(2).isEmpty());
        assertTrue(label(0), label(0).matches("Squat \\d+RM"));
        assertTrue(label(1), label(1).matches("Bench \\d+RM"));
        assertTrue(label(2), label(2).matches("Row \\d+RM"));
    }

    @Test
    public void pickingAllOrATagStoresItUnderTheCardsPosition() {
        startWithLifts("push");
        // Entry 0 of every card's adapter is "All".
        assertEquals("All", dropdown(0).getAdapter().getItem(0));
        // Only key "0" was seeded, so card 1 starts without a stored filter; this pick writes key
        // "1".
        pick(1, "legs");
        pick(0, "All");
        assertEquals("legs", prefs().getString("1", null));
        assertEquals("All", prefs().getString("0", null));
        assertEquals("legs", dropdown(1).getText().toString());
        assertEquals("All", dropdown(0).getText().toString());
        // The card rolls by the picked filter.
        tapAndReadReps(1, "Squat");
    }

    @Test
    public void addingACardAndDeletingItKeepTheCountInStep() {
        startWithLifts("legs", "push", "pull");
        // Row 3 is the row after the three cards and holds the add-card button. After the add
        // there are five adapter items: four cards plus that row.
        row(3).findViewById(R.id.add_card_button).performClick();
        idle();
        // NUM_ROLL_CARDS counts only cards, so it reads 4 while the adapter holds 5 items.
        assertEquals(4, prefs().getInt("NUM_ROLL_CARDS", 0));
        assertEquals(5, list().getAdapter().getItemCount());
        pick(3, "push");
        assertEquals("push", prefs().getString("3", null));
        tapAndReadReps(3, "Bench");

        row(3).findViewById(R.id.delete_button).performClick();
        idle();
        assertEquals(3, prefs().getInt("NUM_ROLL_CARDS", 0));
        assertEquals(Integer.valueOf(3), AppRepository.numRollCards.getValue());
        // Deleting the last card removes its key "3" and leaves keys 0 to 2 as they were.
        assertFalse(prefs().contains("3"));
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("pull", prefs().getString("2", null));
    }

    @Test
    public void deletingAMiddleCardShiftsTheStoredFiltersAndPositions() {
        startWithLifts("legs", "push", "pull");
        // Deleting slot 1 of legs/push/pull moves "pull" from key "2" to key "1" and drops key
        // "2".
        row(1).findViewById(R.id.delete_button).performClick();
        idle();
        assertEquals(2, prefs().getInt("NUM_ROLL_CARDS", 0));
        assertEquals("legs", prefs().getString("0", null));
        assertEquals("pull", prefs().getString("1", null));
        assertFalse(prefs().contains("2"));
        Map<Integer, Integer> positions = viewModel().cardPositions;
        // cardPositions maps card id to slot. Ids 0 and 2 remain, now in slots 0 and 1, so ids are
        // not renumbered.
        assertEquals(Map.of(0, 0, 2, 1), positions);
        assertEquals("pull", dropdown(1).getText().toString());
        // The card now in slot 1 (id 2) rolls its own filter.
        tapAndReadReps(1, "Row");
    }

    @Test
    public void withNoLiftsTheWelcomeTextShowsAndOpensTheEditorForANewLift() {
        // No lifts are saved and no filters are seeded, so the list stays hidden.
        controller = start();
        TextView welcome = controller.get().findViewById(R.id.welcome_message);
        assertEquals(View.GONE, list().getVisibility());
        assertEquals(View.VISIBLE, welcome.getVisibility());
        welcome.performClick();
        idle();
        NavController nav = NavHostFragment.findNavController(
                controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        assertEquals(R.id.editorFragment, nav.getCurrentDestination().getId());
        // A liftId of 0 opens the editor for a new lift; the default of -1 makes a missing
        // argument fail the check.
        assertEquals(0L, nav.getCurrentBackStackEntry().getArguments().getLong("liftId", -1));
    }

    @Test
    public void resultsSurviveTheActivityBeingRecreated() {
        startWithLifts("legs", "push", "pull");
        controller.get().findViewById(R.id.add_button).performClick();
        await(() -> !label(0).isEmpty() && !label(1).isEmpty() && !label(2).isEmpty());
        List<String> results = Arrays.asList(label(0), label(1), label(2));
        // recreate() destroys and rebuilds the activity. The labels must come back unchanged and
        // also sit in the ViewModel's saved state under "rollResults".
        controller.recreate();
        await(() -> list().getChildCount() > 0 && !label(2).isEmpty());
        assertEquals(results, Arrays.asList(label(0), label(1), label(2)));
        assertEquals(results, viewModel().getSavedState().get("rollResults"));
    }
}
