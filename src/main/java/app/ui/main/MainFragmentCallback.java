package app.ui.main;

import com.dorvoza.dicegainz.ui.main.MainFragment;

/**
 * Holds the MainFragment it was created with and no other state.
 */
public final class MainFragmentCallback implements c.b.a.a.a0.e_2.b_2 {

    public final MainFragment fragment;

    public MainFragmentCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
