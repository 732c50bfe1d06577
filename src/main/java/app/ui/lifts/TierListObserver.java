package app.ui.lifts;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.binding.ListBinding;

import b.m.q;

import com.dorvoza.dicegainz.R;

import java.util.List;

public final class TierListObserver implements q {
    public final LiftsFragment fragment;

    public TierListObserver(LiftsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each tag list change builds a brand-new dropdown adapter from the R.string.all entry and the
     * emitted tags. Nothing is kept from the previous adapter.
     */
    @Override
    public final void a(Object o) {
        LiftsFragment fragment = this.fragment;
        List list2 = (List) o;
        int NO_ID = LiftsFragment.NO_ID;
        {
            d.j.b.i.e(fragment, "this$0");
            Context requireContext = fragment.k0();
            List options = c.b.a.a.a.G(fragment.A(R.string.all));
            d.j.b.i.d(list2, "it");
            List items = d.g.b_2.c(options, list2);
            ArrayAdapter adapter = new ArrayAdapter<>(requireContext, R.layout.tier_list_item, items);
            Object binding = fragment.binding;
            d.j.b.i.c(binding);
            ((ListBinding) binding).dropdown.setAdapter(adapter);
        }
    }
}
