package app.ui.lifts;

import android.view.View;

import com.dorvoza.dicegainz.database.Lift;

import java.util.Objects;

/**
 * Click listener that passes the clicked lift to the adapter's click handler.
 */
public final class LiftClickListener implements View.OnClickListener {
    public final LiftAdapter adapter;
    public final Lift lift;

    public LiftClickListener(LiftAdapter adapter, Lift lift) {
        this.adapter = adapter;
        this.lift = lift;
    }

    /**
     * Forwards this row's lift to the adapter's click handler. requireNonNull throws if the
     * adapter holds no handler.
     */
    @Override
    public final void onClick(View view) {
        LiftAdapter adapter = this.adapter;
        Lift lift = this.lift;
        {
            d.j.b.i.e(adapter, "this$0");
            LiftAdapter.LiftClickHandler liftClickHandler = adapter.clickHandler;
            d.j.b.i.d(lift, "item");
            Objects.requireNonNull(liftClickHandler);
            d.j.b.i.e(lift, "lift");
            liftClickHandler.clickListener.e(lift);
        }
    }
}
