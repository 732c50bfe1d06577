package app.ui.lifts;

import androidx.lifecycle.Observer;

import app.binding.ListBinding;
import app.ui.BindingFragment;

import kotlin.jvm.internal.Intrinsics;


public final class FilterTextObserver implements Observer {
    public final LiftsFragment fragment;

    public FilterTextObserver(LiftsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Mirrors the filter text into the dropdown. Passing false to setText keeps the dropdown from
     * filtering and popping up suggestions.
     */
    @Override
    public final void onChanged(Object o) {
        BindingFragment fragment = this.fragment;
        String str2 = (String) o;
        int NO_ID = LiftsFragment.NO_ID;
        {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Object binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((ListBinding) binding).dropdown.setText(str2, false);
        }
    }
}
