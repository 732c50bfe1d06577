/*
 * UI tests of the lift editor under Robolectric. openEditor starts the app with one saved lift,
 * switches the pager to the lifts tab and opens the editor for a new lift or for that lift. The
 * tests then drive the real views (name field, tag input, chips, tier dropdown and toolbar menu)
 * and check what the database holds afterwards through the AppTestSupport helpers. activity and
 * squat are set by openEditor or start, so each test calls one of them first.
 */
package app.ui.editor;

import static com.dorvoza.dicegainz.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvoza.dicegainz.MainActivity;
import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.database.Lift;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private MainActivity activity;
    private Lift squat;

    /** Starts the app with one lift, opens the Lifts tab and taps the add button or that lift. */
    private Toolbar openEditor(boolean newLift) {
        activity = start().get();
        // The lift is saved before the tab opens, so the list waits for exactly one row.
        squat = saveNew("Squat", 1, "legs", "strength");
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        await(() -> activity.findViewById(R.id.lift_list) != null
                && ((RecyclerView) activity.findViewById(R.id.lift_list)).getChildCount() == 1);
        RecyclerView list = activity.findViewById(R.id.lift_list);
        (newLift ? activity.findViewById(R.id.add_button) : list.getChildAt(0)).performClick();
        // The editor counts as loaded once it is the current destination and shows 0 chips for a
        // new lift, or Squat's 2 tags.
        await(() -> destination() == R.id.editorFragment && chips().size() == (newLift ? 0 : 2));
        return activity.findViewById(R.id.toolbar);
    }

    private int destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private List<String> chips() {
        ChipGroup group = activity.findViewById(R.id.chip_group);
        List<String> names = new ArrayList<>();
        // A missing chip group counts as no chips, so awaits can poll before the editor view
        // exists.
        for (int i = 0; group != null && i < group.getChildCount(); i++) {
            names.add(((Chip) group.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /**
     * A name that is not shown gives index -1. getChildAt then returns null and the call throws.
     */
    private void closeChip(String name) {
        ChipGroup group = activity.findViewById(R.id.chip_group);
        ((Chip) group.getChildAt(chips().indexOf(name))).performCloseIconClick();
    }

    private void typeTag(String tag) {
        AutoCompleteTextView input = activity.findViewById(R.id.type_input);
        input.setText(tag);
        input.onEditorAction(6);
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    /**
     * Sorts in place and returns the same list, so comparisons do not depend on chip order or
     * query order.
     */
    private List<String> sorted(List<String> tags) {
        Collections.sort(tags);
        return tags;
    }

    @Test
    public void newLiftIsSavedWithItsTierAndTags() {
        Toolbar toolbar = openEditor(true);
        assertEquals("New lift", toolbar.getTitle().toString());
        assertFalse(toolbar.getMenu().findItem(R.id.editor_delete_btn).isVisible());
        // A new lift opens with the name field focused and the soft keyboard showing.
        assertTrue(activity.findViewById(R.id.name_input).isFocused());
        assertTrue(Shadows.shadowOf((InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        typeTag("core");
        // "core" is entered twice, yet the chips below hold it once: a duplicate tag is not added.
        typeTag("core");
        AutoCompleteTextView input = activity.findViewById(R.id.type_input);
        // Setting the text without filtering and then calling the item listener at position 0
        // stands in for a pick from the tag dropdown.
        input.setText("legs", false);
        input.getOnItemClickListener().onItemClick(null, null, 0, 0);
        input.setText("arms");
        TextInputLayout tierLayout = activity.findViewById(R.id.tier_layout);
        tierLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // After the end icon tap, the pending text "arms" is a chip as well.
        assertEquals(Arrays.asList("core", "legs", "arms"), chips());
        // Closed before saving, so "arms" must not be stored.
        closeChip("arms");
        // A tap on the tier field opens the list of all three tiers; the user picks the third.
        AutoCompleteTextView tier = activity.findViewById(R.id.tier_input);
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at the same point form one tap, which opens the tier list.
        tier.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tier.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        assertTrue(tier.isPopupShowing());
        // The popup is a private field of AutoCompleteTextView, reached by reflection to get its
        // list.
        ListView tiers = ((ListPopupWindow) ReflectionHelpers.getField(tier, "mPopup")).getListView();
        assertEquals(3, tiers.getCount());
        // Position 2 is the third entry. It shows as "Tier 2", and the saved lift has tier 2.
        tiers.performItemClick(tiers.getChildAt(2), 2, 2);
        assertEquals("Tier 2", tier.getText().toString());
        text(R.id.name_input).setText("Row");
        toolbar.getMenu().performIdentifierAction(R.id.editor_save_btn, 0);
        // Two lifts now exist. Ordered by name ignoring case, "Row" comes before "Squat", which is
        // why get(0) is the new lift.
        await(() -> allLifts().size() == 2 && destination() == R.id.mainFragment);
        Lift row = allLifts().get(0);
        assertEquals(new Lift("Row", 2, row.id), row);
        // core appears once and arms is absent, matching the chips as they were at save time.
        assertEquals(Arrays.asList("core", "legs"), sorted(tagNames(row.id)));
    }

    @Test
    public void blankNameShowsTheErrorAndKeepsTheEditorOpen() {
        Toolbar toolbar = openEditor(true);
        // A name made only of spaces counts as blank.
        text(R.id.name_input).setText("  ");
        toolbar.getMenu().performIdentifierAction(R.id.editor_save_btn, 0);
        idle();
        TextInputLayout nameLayout = activity.findViewById(R.id.name_layout);
        assertEquals("Please enter a name", nameLayout.getError().toString());
        // The field has been cleared to an empty string.
        assertEquals("", text(R.id.name_input).getText().toString());
        assertEquals(R.id.editorFragment, destination());
        // Nothing was saved; only Squat remains.
        assertEquals(1, allLifts().size());
    }

    @Test
    public void editRenamesAndSwapsATag() {
        Toolbar toolbar = openEditor(false);
        assertEquals("Edit lift", toolbar.getTitle().toString());
        assertTrue(toolbar.getMenu().findItem(R.id.editor_delete_btn).isVisible());
        // Opening an existing lift fills the name, the tier label and one chip per stored tag.
        assertEquals("Squat", text(R.id.name_input).getText().toString());
        assertEquals("Tier 1", text(R.id.tier_input).getText().toString());
        assertEquals(Arrays.asList("legs", "strength"), sorted(chips()));
        text(R.id.name_input).setText("Front squat");
        closeChip("legs");
        typeTag("quads");
        toolbar.getMenu().performIdentifierAction(R.id.editor_save_btn, 0);
        // Saving is asynchronous, so the test waits for both the new tag and the return to the
        // main screen.
        await(() -> tagNames(squat.id).contains("quads") && destination() == R.id.mainFragment);
        assertEquals(Arrays.asList(new Lift("Front squat", 1, squat.id)), allLifts());
        assertEquals(Arrays.asList("quads", "strength"), sorted(tagNames(squat.id)));
    }

    @Test
    public void navigationIconClosesWithoutSaving() {
        Toolbar toolbar = openEditor(false);
        text(R.id.name_input).setText("Deadlift");
        closeChip("legs");
        // The navigation icon is the toolbar's ImageButton child; every such child gets a click.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        await(() -> destination() == R.id.mainFragment);
        // The renamed text and the closed chip were discarded, so the lift and its tags are
        // unchanged.
        assertEquals(Arrays.asList(squat), allLifts());
        assertEquals(Arrays.asList("legs", "strength"), sorted(tagNames(squat.id)));
    }

    @Test
    public void statesKeepTheNameAndTagsTheyAreGiven() {
        start();
        squat = saveNew("Squat", 1, "legs");
        List<String> tags = new ArrayList<>(Arrays.asList("legs"));
        EditorState.EditingState editing = new EditorState.EditingState(
                squat, "Squat", 1, tags, tags, R.string.editorTitleEdit, 0);
        // getTags hands back the very list the state was given, not a copy.
        assertSame(tags, editing.getTags());
        EditorState.NewState state = new EditorState.NewState("Row", 2, tags, 0, 8);
        assertEquals(R.string.editorTitleNew, state.editorTitleId);
        state.save();
        await(() -> allLifts().size() == 2);
        // "Row" sorts before "Squat", so it is the first lift.
        Lift row = allLifts().get(0);
        assertEquals(new Lift("Row", 2, row.id), row);
        // The new lift's tags match the list passed to NewState.
        assertEquals(tags, tagNames(row.id));
    }
}
