/*
 * Robolectric tests of the main screen: the two tabs, the floating button, the theme dialog and
 * the About dialog. When the pager moves to Lifts, the floating button changes its icon and
 * target. The helpers find the fragment the nav host shows and read the resource id a button's
 * drawable was created from. They also open a toolbar menu dialog, return the latest dialog
 * Robolectric recorded, and click a row of its list. Every test calls start(), which resets night
 * mode to unspecified. On the dark-mode test's second start, the mode can therefore come only from
 * the stored preference.
 */
package com.dorvoza.dicegainz;

import static com.dorvoza.dicegainz.AppTestSupport.idle;
import static com.dorvoza.dicegainz.AppTestSupport.start;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.text.method.LinkMovementMethod;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.main.MainToEditorDirections;

import com.dorvoza.dicegainz.ui.editor.EditorFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Start, main screen and add button; the theme and About dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination currently shown by the nav host.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int icon(FloatingActionButton button) {
        // getCreatedFromResId returns the resource the drawable was inflated from, so icons can be
        // compared by resource id.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /** Picks a main menu item and returns the dialog it opened. */
    private static AlertDialog menuDialog(MainActivity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        idle();
        // getLatestDialog returns the most recently shown dialog, so it has to be read right after
        // the menu action.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(AlertDialog dialog, int row) {
        ListView list = dialog.getListView();
        // getChildAt(row) matches the list position only while the list is scrolled to its top.
        list.performItemClick(list.getChildAt(row), row, row);
        idle();
    }

    @Test
    public void startShowsRollAndLiftsTabs() {
        MainActivity activity = start().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Roll", tabs.getTabAt(0).getText().toString());
        assertEquals("Lifts", tabs.getTabAt(1).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.roll_card_list) != null);
    }

    @Test
    public void liftsPageAddButtonOpensEditorForNewLift() {
        MainActivity activity = start().get();
        FloatingActionButton add = activity.findViewById(R.id.add_button);
        assertEquals(R.drawable.ic_baseline_casino_24, icon(add));
        // A one-element array lets the anonymous callback hand its result back to the test.
        boolean[] hiddenWhileSettling = {false};
        ((ViewPager2) activity.findViewById(R.id.pager)).registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                            // While the pager settles onto the new page, this records whether the
                            // button is hidden or on its way out. The test expects it to be hidden
                            // during the move.
                            hiddenWhileSettling[0] = !add.isOrWillBeShown();
                        }
                    }
                });
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        // Advancing the clock by one second lets the page change and the button's show animation
        // finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.findViewById(R.id.filter_bar).isShown());
        assertTrue(hiddenWhileSettling[0]);
        assertTrue(add.isOrWillBeShown());
        assertEquals(R.drawable.ic_round_add_24, icon(add));

        add.performClick();
        idle();
        Fragment editor = shown(activity);
        assertTrue(editor instanceof EditorFragment);
        // A liftId of 0 marks a new lift; the default of -1 makes a missing argument fail the
        // check.
        assertEquals(0L, editor.requireArguments().getLong("liftId", -1));
        // The add button's directions carry no lift id; two of them are equal.
        assertEquals(new MainToEditorDirections(), new MainToEditorDirections());
    }

    @Test
    public void pickingDarkStoresItAndTheNextStartAppliesIt() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        // Row 1 of the theme dialog is the dark choice; it is stored as MODE_NIGHT_YES in the
        // activity's own preferences under R.string.theme.
        pick(menuDialog(activity, R.id.theme_item), 1);
        SharedPreferences prefs = activity.getPreferences(0);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt(activity.getString(R.string.theme), -1));
        // The night mode change recreates the activity, so the controller now holds a different
        // instance.
        assertNotSame(activity, controller.get());
        // The old activity is torn down before the second start builds a fresh one.
        controller.pause().stop().destroy();

        activity = start().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The dialog checks the row that matches the stored mode.
        assertEquals(1, menuDialog(activity, R.id.theme_item).getListView().getCheckedItemPosition());
    }

    @Test
    public void pickingTheStoredModeWritesNothing() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        AlertDialog dialog = menuDialog(activity, R.id.theme_item);
        // With nothing stored, row 2 is checked. Picking it again must write no preference and
        // must not recreate the activity, as assertSame shows.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        pick(dialog, 2);
        assertFalse(activity.getPreferences(0).contains(activity.getString(R.string.theme)));
        assertSame(activity, controller.get());
    }

    @Test
    public void aboutShowsItsMessageWithALink() {
        MainActivity activity = start().get();
        AlertDialog dialog = menuDialog(activity, R.id.about_item);
        assertEquals("About", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getText(R.string.about_message).toString(), message.getText().toString());
        // The message must contain exactly one URL span, and LinkMovementMethod is what makes that
        // link respond to taps.
        assertEquals(1, message.getUrls().length);
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
