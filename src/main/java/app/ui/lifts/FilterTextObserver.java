/*
 * Copies each new filter string from the view model into the lifts fragment's dropdown.
 */
package app.ui.lifts;

import androidx.lifecycle.Observer;

import app.binding.ListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTextObserver implements Observer {
    public final LiftsFragment fragment;

    public FilterTextObserver(LiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String filterText = (String) o;
        ListBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // False writes the text without running the dropdown's filter, so no suggestion list pops
        // up.
        binding.dropdown.setText(filterText, false);
    }
}
