/*
 * Turns a picked dropdown suggestion into the new lift filter.
 */
package app.ui.lifts;

import android.view.View;
import android.widget.AdapterView;

import app.binding.ListBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TagSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final LiftsFragment fragment;

    public TagSuggestionClickListener(LiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        LiftsViewModel viewModel = fragment.getViewModel();
        ListBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // By the time this runs the dropdown text has been replaced with the picked entry, so
        // reading the text gives its value.
        String tag = binding.dropdown.getText().toString();
        Objects.requireNonNull(viewModel);
        // Setting this makes the switchMap load the matching lifts.
        viewModel.liftsFilterText.setValue(tag);
    }
}
