/*
 * Handles the main toolbar's menu by showing dialog fragments in the main fragment's child
 * fragment manager.
 */
package app.ui.main;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.ui.dialogs.AboutDialog;
import com.dorvoza.dicegainz.ui.dialogs.ThemeDialogFragment;
import com.dorvoza.dicegainz.ui.main.MainFragment;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final MainFragment fragment;

    public ToolbarMenuListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    /**
     * The theme item opens the theme picker and the about item the about dialog.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as handled. The tags "theme" and "about" name the dialog
        // fragments added to the child fragment manager.
        if (item.getItemId() == R.id.theme_item) {
            new ThemeDialogFragment().show(fragment.getChildFragmentManager(), "theme");
            return true;
        }
        if (item.getItemId() == R.id.about_item) {
            new AboutDialog().show(fragment.getChildFragmentManager(), "about");
            return true;
        }
        // Any other menu item is reported as unhandled.
        return false;
    }
}
