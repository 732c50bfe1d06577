/*
 * Robolectric tests of the Lifts tab, which is page 1 of the main pager. openLiftsTab starts the
 * app through AppTestSupport, saves two lifts with one tag each, switches the pager and waits
 * until both rows are bound. It also sets the activity field, which the test bodies read
 * afterwards, so it must run first. One test reads the row texts and the filter entries, then
 * drives the filter's click listener to narrow the list. The other taps a row and checks the
 * editor destination, its liftId argument and the name loaded into the form.
 */
package app.ui.lifts;

import static com.dorvoza.dicegainz.AppTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvoza.dicegainz.MainActivity;
import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.database.Lift;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiftsTest {
    private MainActivity activity;

    /** Starts the app with two lifts and opens the Lifts tab. */
    private RecyclerView openLiftsTab() {
        // start() clears the database left by earlier tests, so the two lifts saved next are the
        // only ones.
        activity = start().get();
        saveNew("Squat", 1, "legs");
        saveNew("Curl", 2, "arms");
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        // The list view does not exist until the page is created, and rows appear only after Room
        // delivers the data, so both conditions are polled.
        await(() -> activity.findViewById(R.id.lift_list) != null
                && ((RecyclerView) activity.findViewById(R.id.lift_list)).getChildCount() == 2);
        return activity.findViewById(R.id.lift_list);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are read, so rows scrolled off screen would be missed; the
            // cast requires each row view to be a TextView.
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private void pick(AutoCompleteTextView dropdown, String item, RecyclerView list, int rows) {
        // Passing false for filter sets the text without opening the suggestion popup.
        dropdown.setText(item, false);
        // Position 0 is passed whatever the item is, e.g. "legs" sits at index 2. The filter must
        // therefore come from the text set just above.
        dropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        await(() -> list.getChildCount() == rows);
    }

    @Test
    public void listShowsAllLiftsAndTheTagFilterNarrowsIt() {
        RecyclerView list = openLiftsTab();
        // Squat was saved first but comes second, so the list is sorted by name, not by insertion.
        assertEquals(Arrays.asList("Curl", "Squat"), rows(list));
        AutoCompleteTextView dropdown = activity.findViewById(R.id.filter_bar);
        List<String> options = new ArrayList<>();
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            options.add(dropdown.getAdapter().getItem(i).toString());
        }
        // "All" leads, followed by the tag names in alphabetical order.
        assertEquals(Arrays.asList("All", "arms", "legs"), options);
        pick(dropdown, "legs", list, 1);
        assertEquals(Arrays.asList("Squat"), rows(list));
        pick(dropdown, "All", list, 2);
        assertEquals(Arrays.asList("Curl", "Squat"), rows(list));
    }

    @Test
    public void tapOpensTheEditorOnThatLift() {
        RecyclerView list = openLiftsTab();
        // Child 1 is Squat, given the name order asserted in the other test.
        list.getChildAt(1).performClick();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.editorFragment, host.getNavController().getCurrentDestination().getId());
        // Only Squat carries "legs", so the first lift with that tag gives its stored id.
        Lift squat = liftsWithTag("legs").get(0);
        assertEquals(squat.id, host.getChildFragmentManager().getPrimaryNavigationFragment()
                .requireArguments().getLong("liftId"));
        TextView name = activity.findViewById(R.id.name_input);
        // The name field is filled only after the editor loads the lift in the background, so it
        // is polled rather than read once.
        await(() -> name.getText().toString().equals("Squat"));
    }
}
