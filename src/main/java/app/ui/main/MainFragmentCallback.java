package app.ui.main;

import com.google.android.material.tabs.TabLayout;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.ui.main.MainFragment;

/**
 * Holds the MainFragment it was created with and no other state.
 */
public final class MainFragmentCallback implements c.b.a.a.a0.e_2.b_2 {

    public final MainFragment fragment;

    public MainFragmentCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    /**
     * Page 0 is titled Roll and page 1 Lifts.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(fragment.A(position == 0 ? R.string.tab_roll : R.string.tab_lifts));
    }
}
