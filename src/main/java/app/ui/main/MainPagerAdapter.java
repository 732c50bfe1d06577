package app.ui.main;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import b.k.b.m;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(m fragment) {
        super(fragment);
        d.j.b.i.e(fragment, "fragment");
    }

    /**
     * The pager always has exactly two pages.
     */
    @Override
    public int c() {
        return 2;
    }
}
