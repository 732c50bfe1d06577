/*
 * Supplies the pages of the main ViewPager2, creating a new fragment each time the adapter asks
 * for a page.
 */
package app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.lifts.LiftsFragment;
import app.ui.roll.RollFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public int getItemCount() {
        // This count must stay in step with createFragment below and with the two tab titles set
        // by MainFragmentCallback.
        return 2;
    }

    /**
     * Page 0 is the roll tab, page 1 the lift list.
     */
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new RollFragment() : new LiftsFragment();
    }
}
