/*
 * Takes the card list screen out of its loading state when the observed list arrives. The progress
 * bar is hidden, and either the recycler view or the empty-state text is shown.
 */
package app.ui.roll;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.ProgressListBinding;

import java.util.List;

public final class CardListVisibilityObserver implements Observer {

    public final ProgressListBinding binding;

    public CardListVisibilityObserver(ProgressListBinding progressListBinding) {
        this.binding = progressListBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        binding.progressBar.setVisibility(View.GONE);
        // A null list is treated like an empty one and shows the empty text.
        if (list == null || list.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        }
    }
}
