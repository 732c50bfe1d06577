/*
 * Robolectric tests of deleting a lift from the editor and bringing it back with the snackbar's
 * Undo. deleteFromEditor sets up both tests. It saves Squat with two tags, opens it from the Lifts
 * tab and fires the toolbar delete action. It then waits until neither the lift nor its tags
 * remain and returns the snackbar's action view. It also fills the activity and squat fields that
 * the tests read afterwards. One test clicks Undo and expects the same lift and tags back. The
 * other lets the snackbar time out and clicks the kept view, expecting nothing restored.
 */
package app.ui.main;

import static com.dorvoza.dicegainz.AppTestSupport.allLifts;
import static com.dorvoza.dicegainz.AppTestSupport.await;
import static com.dorvoza.dicegainz.AppTestSupport.idle;
import static com.dorvoza.dicegainz.AppTestSupport.saveNew;
import static com.dorvoza.dicegainz.AppTestSupport.start;
import static com.dorvoza.dicegainz.AppTestSupport.tagNames;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvoza.dicegainz.MainActivity;
import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.database.Lift;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delete a lift from the editor, the snackbar's Undo brings it back. */
@RunWith(RobolectricTestRunner.class)
public class UndoTest {
    private MainActivity activity;
    private Lift squat;

    /** Opens a stored lift from the Lifts tab, deletes it from the editor; returns the Undo action. */
    private TextView deleteFromEditor() {
        activity = start().get();
        // saveNew returns only once both tags are stored, so the later tag checks start from two
        // names.
        squat = saveNew("Squat", 1, "barbell", "legs");
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        // Idling lets the page's fragment attach before the list is looked up.
        idle();
        RecyclerView list = activity.findViewById(R.id.lift_list);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The delete item is triggered only after it exists and is visible, i.e. once the editor
        // is showing.
        await(() -> deleteItem() != null && deleteItem().isVisible());
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.editor_delete_btn, 0);
        // Deletion runs off the main thread. Waiting on the tag rows as well as the lift list
        // confirms the tags went too, which gives the undo test something to restore.
        await(() -> allLifts().isEmpty() && tagNames(squat.id).isEmpty());
        assertEquals("Lift deleted", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        return activity.findViewById(R.id.snackbar_action);
    }

    /**
     * Reads the menu afresh on each call so every await poll sees its current state; findItem
     * returns null while no item has that id.
     */
    private MenuItem deleteItem() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.editor_delete_btn);
    }

    @Test
    public void undoRestoresTheLiftWithItsTags() {
        TextView undo = deleteFromEditor();
        assertEquals("Undo", undo.getText().toString());
        undo.performClick();
        await(() -> !allLifts().isEmpty());
        // The restored lift must equal the instance saved before the delete.
        assertEquals(Arrays.asList(squat), allLifts());
        // Tags are looked up by the old id, so they are found only if the lift comes back under
        // that id.
        assertEquals(Arrays.asList("barbell", "legs"), tagNames(squat.id));
    }

    @Test
    public void dismissalLeavesItDeleted() throws InterruptedException {
        TextView undo = deleteFromEditor();
        // Advancing the main looper's clock by five seconds lets the snackbar time out and be
        // removed, as the next line checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(activity.findViewById(R.id.snackbar_text));
        // The action view is still held from before the dismissal; clicking it now must not
        // restore the lift.
        undo.performClick();
        // A real sleep gives any background restore time to run before the check, and idle() then
        // runs work it posted to the main thread.
        Thread.sleep(300);
        idle();
        assertTrue(allLifts().isEmpty());
    }
}
