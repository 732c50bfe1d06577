package app.ui.lifts;

import b.m.q;
import b.q.b.v;

import java.util.List;

public final class SubmitListObserver implements q {
    public final LiftAdapter adapter;

    public SubmitListObserver(LiftAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each emitted lift list is handed to the adapter, replacing what the list shows.
     */
    @Override
    public final void a(Object o) {
        v adapter = this.adapter;
        List list2 = (List) o;
        int NO_ID = LiftsFragment.NO_ID;
        {
            d.j.b.i.e(adapter, "$this_run");
            adapter.m(list2);
        }
    }
}
