/*
 * LiftAdapter creates one listener per bound row, capturing that row's lift; each click hands the
 * lift to the adapter's click handler function.
 */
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

    @Override
    public final void onClick(View view) {
        LiftAdapter.LiftClickHandler liftClickHandler = adapter.clickHandler;
        Objects.requireNonNull(liftClickHandler);
        // In LiftsFragment this function opens the editor for the lift.
        liftClickHandler.clickListener.invoke(lift);
    }
}
