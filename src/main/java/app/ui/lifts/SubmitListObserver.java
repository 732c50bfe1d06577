package app.ui.lifts;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitListObserver implements Observer {
    public final LiftAdapter adapter;

    public SubmitListObserver(LiftAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each emitted lift list is handed to the adapter, replacing what the list shows.
     */
    @Override
    public final void onChanged(Object o) {
        ListAdapter adapter = this.adapter;
        List list2 = (List) o;
        int NO_ID = LiftsFragment.NO_ID;
        {
            Intrinsics.checkNotNullParameter(adapter, "$this_run");
            adapter.submitList(list2);
        }
    }
}
