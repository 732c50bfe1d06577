package app.ui.lifts;

import app.binding.ListBinding;
import app.ui.BindingFragment;

import b.m.q;

public final class FilterTextObserver implements q {
    public final LiftsFragment fragment;

    public FilterTextObserver(LiftsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Mirrors the filter text into the dropdown. Passing false to setText keeps the dropdown from
     * filtering and popping up suggestions.
     */
    @Override
    public final void a(Object o) {
        BindingFragment fragment = this.fragment;
        String str2 = (String) o;
        int NO_ID = LiftsFragment.NO_ID;
        {
            d.j.b.i.e(fragment, "this$0");
            Object binding = fragment.binding;
            d.j.b.i.c(binding);
            ((ListBinding) binding).dropdown.setText(str2, false);
        }
    }
}
