package app.ui.roll;

import androidx.lifecycle.Observer;

import app.binding.ProgressListBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardListVisibilityObserver implements Observer {

    public final ProgressListBinding binding;

    public CardListVisibilityObserver(ProgressListBinding progressListBinding) {
        this.binding = progressListBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        ProgressListBinding progressListBinding = this.binding;
        List list = (List) obj;
        int i = RollFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(progressListBinding, "$this_apply");
        // The spinner hides on every update, null included. Then an empty or null list shows the
        // empty text instead of the list.
        progressListBinding.progressBar.setVisibility(8);
        if (list == null || list.isEmpty()) {
            progressListBinding.recyclerView.setVisibility(8);
            progressListBinding.emptyText.setVisibility(0);
        } else {
            progressListBinding.recyclerView.setVisibility(0);
            progressListBinding.emptyText.setVisibility(8);
        }
    }
}
