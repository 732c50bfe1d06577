/*
 * Forwards each emitted lift list to the adapter's submitList, which diffs it against the shown
 * rows with LiftDiffCallback.
 */
package app.ui.lifts;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SubmitListObserver implements Observer {
    public final LiftAdapter adapter;

    public SubmitListObserver(LiftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object o) {
        List lifts = (List) o;
        adapter.submitList(lifts);
    }
}
