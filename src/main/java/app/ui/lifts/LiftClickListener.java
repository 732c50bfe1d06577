package app.ui.lifts;

import android.view.View;

import com.dorvoza.dicegainz.database.Lift;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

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
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            LiftAdapter.LiftClickHandler liftClickHandler = adapter.clickHandler;
            Intrinsics.checkNotNullExpressionValue(lift, "item");
            Objects.requireNonNull(liftClickHandler);
            Intrinsics.checkNotNullParameter(lift, "lift");
            liftClickHandler.clickListener.invoke(lift);
        }
    }
}
