package app.ui.main;

import androidx.appcompat.widget.Toolbar;

import com.dorvoza.dicegainz.ui.main.MainFragment;

/**
 * Toolbar menu listener bound to one MainFragment, fixed at construction.
 */
public final class ToolbarMenuListener implements Toolbar.f {

    public final MainFragment fragment;

    public ToolbarMenuListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
