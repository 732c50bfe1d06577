package app.ui.roll;

import app.binding.ProgressListBinding;

import b.m.q;

import java.util.List;

public final class CardListVisibilityObserver implements q {

    public final ProgressListBinding binding;

    public CardListVisibilityObserver(ProgressListBinding progressListBinding) {
        this.binding = progressListBinding;
    }

    @Override
    public final void a(Object obj) {
        ProgressListBinding progressListBinding = this.binding;
        List list = (List) obj;
        int i = RollFragment.DEFAULT_INDEX;
        d.j.b.i.e(progressListBinding, "$this_apply");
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
