/*
 * Gives the main fragment's tabs their titles for a TabLayoutMediator, taking each title from a
 * string resource by pager position.
 */
package app.ui.main;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.ui.main.MainFragment;

public final class MainFragmentCallback implements TabLayoutMediator.TabConfigurationStrategy {

    public final MainFragment fragment;

    public MainFragmentCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    /**
     * Page 0 is titled Roll and page 1 Lifts.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Any position other than 0 gets the Lifts title, which fits the two pages of
        // MainPagerAdapter.
        tab.setText(fragment.getString(position == 0 ? R.string.tab_roll : R.string.tab_lifts));
    }
}
