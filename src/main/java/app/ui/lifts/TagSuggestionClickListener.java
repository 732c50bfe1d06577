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

    /**
     * The filter value is read back from the dropdown text rather than from position. Posting it
     * to liftsFilterText makes the view model pick a new lift source. This only works while the
     * fragment's binding is set.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        LiftsFragment fragment = this.fragment;
        int NO_ID = LiftsFragment.NO_ID;
        {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            LiftsViewModel viewModel = fragment.getViewModel();
            Object binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            String tag = ((ListBinding) binding).dropdown.getText().toString();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(tag, "tag");
            viewModel.liftsFilterText.setValue(tag);
        }
    }
}
